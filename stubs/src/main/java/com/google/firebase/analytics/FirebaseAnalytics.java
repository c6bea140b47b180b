package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

/** Stand-in for Firebase Analytics: logs each event and its parameters to the device log. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    /** Logs an event. */
    public void a(String event, Bundle params) {
        Log.i("FirebaseAnalytics", event + " " + params);
    }
}
