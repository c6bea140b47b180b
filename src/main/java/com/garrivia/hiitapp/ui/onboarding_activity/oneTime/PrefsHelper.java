package com.garrivia.hiitapp.ui.onboarding_activity.oneTime;

import android.content.SharedPreferences;

/** Preference helpers. */
public final class PrefsHelper {
    /** Stores a boolean under the key. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        // apply() returns before the disk write, but the value can be read from these preferences
        // at once.
        prefs.edit().putBoolean(key, value).apply();
    }
}
