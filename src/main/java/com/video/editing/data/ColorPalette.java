/*
 * Supplies a fixed list of 24 color ints, black, white and three grays first and then assorted
 * hues, built lazily on the first call to getColors.
 */
package com.video.editing.data;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorPalette {
    /**
     * Shared by all callers: getColors returns this very list, so a caller that modifies it
     * changes what every later caller sees.
     */
    private static final ArrayList<Integer> colors = new ArrayList<>();

    public static ArrayList<Integer> getColors() {
        // The fill runs only while the list is empty. The first call adds all 24 entries, later
        // calls return them untouched, and a caller that clears the list gets it refilled on the
        // next call.
        if (colors.isEmpty()) {
            colors.add(Color.BLACK);
            colors.add(Color.WHITE);
            colors.add(Color.parseColor("#333333"));
            colors.add(Color.parseColor("#666666"));
            colors.add(Color.parseColor("#999999"));
            colors.add(Color.parseColor("#DDAEA4"));
            colors.add(Color.parseColor("#C67670"));
            colors.add(Color.parseColor("#B5607D"));
            colors.add(Color.parseColor("#B83B5D"));
            colors.add(Color.parseColor("#D6447D"));
            colors.add(Color.parseColor("#D64431"));
            colors.add(Color.parseColor("#B7574C"));
            colors.add(Color.parseColor("#7F3728"));
            colors.add(Color.parseColor("#B66233"));
            colors.add(Color.parseColor("#D59D65"));
            colors.add(Color.parseColor("#F6E668"));
            colors.add(Color.parseColor("#F4E4B4"));
            colors.add(Color.parseColor("#74BD4E"));
            colors.add(Color.parseColor("#7EC681"));
            colors.add(Color.parseColor("#4B6B77"));
            colors.add(Color.parseColor("#6CB0F1"));
            colors.add(Color.parseColor("#2E51EC"));
            colors.add(Color.parseColor("#0000EA"));
            colors.add(Color.parseColor("#4E13EA"));
        }

        return colors;
    }
}
