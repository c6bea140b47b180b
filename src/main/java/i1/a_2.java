package i1;

import android.content.SharedPreferences;

/** Preference helpers. */
public final class a_2 {
    /** Stores a boolean under the key. */
    public static void a(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
