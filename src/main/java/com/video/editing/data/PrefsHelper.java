/*
 * Reads integers from a named private SharedPreferences file, fetching the preferences through the
 * stored context on each call; getInt returns defVal when the key is absent.
 */
package com.video.editing.data;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
    private final Context context;
    private final String prefsName;

    public PrefsHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }

    private SharedPreferences getPrefs() {
        return context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defVal) {
        return getPrefs().getInt(key, defVal);
    }
}
