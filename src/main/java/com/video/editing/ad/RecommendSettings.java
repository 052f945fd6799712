/*
 * Reads and writes one boolean in the private settings preferences, reached through App's context.
 */
package com.video.editing.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.video.editing.App;

/**
 * The personalised recommendation switch, kept in SharedPreferences and on by default.
 */
public class RecommendSettings {
    private static final String KEY = "personal_recommend";

    /**
     * Needs App.onCreate to have run first, since the context comes from App.getContext().
     */
    private static SharedPreferences getPrefs() {
        return App.getContext().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendEnabled() {
        // With nothing stored yet, the switch reads as on.
        return getPrefs().getBoolean(KEY, true);
    }

    public static void setPersonalRecommendEnabled(boolean enabled) {
        // apply writes to disk in the background, but the new value can be read back at once.
        getPrefs().edit().putBoolean(KEY, enabled).apply();
    }
}
