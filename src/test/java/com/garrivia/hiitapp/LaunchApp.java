package com.garrivia.hiitapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrivia.hiitapp.ui.onboarding_activity.OnBoardingMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric, its host here, and prints what the launcher screen holds.
 * Not a test: run it with mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() {
        // setup()'s steps, with the page read after create, before the store's answers run.
        ActivityController<OnBoardingMainActivity> controller = Robolectric.buildActivity(OnBoardingMainActivity.class).create();
        OnBoardingMainActivity activity = controller.get();
        // Read before the looper runs, because the page's script calls later replace the last
        // loaded URL.
        System.out.println("page shown: " + shadowOf(activity.webView).getLastLoadedUrl());
        controller.start().postCreate(null).resume().visible();
        // Runs the store answers posted to the main looper. Without this, no price is stored.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("prices stored: " + activity.prefs.getAll());
        System.out.println("last script call: " + shadowOf(activity.webView).getLastLoadedUrl());
    }
}
