/*
 * Reads a text asset through the application context into one string.
 */
package com.video.editing.data;

import com.video.editing.App;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetReader {
    public static String readAsset(String fileName) {
        StringBuffer sb = new StringBuffer();
        try (InputStreamReader isr = new InputStreamReader(App.getContext().getAssets().open(fileName));
             BufferedReader br = new BufferedReader(isr)) {
            String line;
            while ((line = br.readLine()) != null) {
                // readLine strips line endings and none are added back, so an asset holding "a"
                // and "b" on two lines yields "ab".
                sb.append(line);
            }
        } catch (Exception e) {
            // On any failure the text gathered so far is returned, which is empty if the asset
            // could not be opened.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
