/*
 * Drives FullScreenVideoActivity with a video URL and a start position of 12.5 seconds; the
 * player's clock ticks once a second on the main looper. It checks the loaded video id and the
 * position handed back as the activity's result on back or on turning to portrait.
 */
package com.garrivia.hiitapp.ui.pack_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FullScreenVideoActivityTest {
    /**
     * One extra key carries the start position in and the reached position back out.
     */
    private static final String POSITION = "stretching.exercises.for.flexibility.current_duration";

    private static ActivityController<FullScreenVideoActivity> start(String url) {
        Intent intent = new Intent().putExtra("stretching.exercises.for.flexibility.video_url", url).putExtra(POSITION, 12.5f);
        // setup runs create through visible, so the player view exists and its ready callback is
        // posted.
        return Robolectric.buildActivity(FullScreenVideoActivity.class, intent).setup();
    }

    private static float returnedPosition(Activity activity) {
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // -1 comes back only if the result lacks the position extra.
        return shadow.getResultIntent().getFloatExtra(POSITION, -1);
    }

    @Test
    public void playsFromThePositionAndReturnsTheSecondReachedOnBack() {
        FullScreenVideoActivity activity = start("https://www.youtube.com/watch?v=dQw4w9WgXcQ").get();
        // Three seconds of looper time give three ticks after loading at 12.5, which makes 15.5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("dQw4w9WgXcQ", activity.youTubePlayer.videoId);

        activity.onBackPressed();
        assertEquals(15.5f, returnedPosition(activity), 0);
    }

    @Test
    public void pauseStopsTheClockAndOnlyPortraitEndsTheScreen() {
        ActivityController<FullScreenVideoActivity> controller = start("https://youtu.be/dQw4w9WgXcQ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.pause();
        // One tick before the pause makes 13.5, and the five seconds after the pause must add
        // nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Configuration configuration = new Configuration(controller.get().getResources().getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(configuration);
        // Landscape keeps the screen; only the portrait change below finishes it with a result.
        assertFalse(controller.get().isFinishing());
        configuration.orientation = Configuration.ORIENTATION_PORTRAIT;
        controller.configurationChange(configuration);
        assertEquals(13.5f, returnedPosition(controller.get()), 0);
    }

    @Test
    public void withoutUrlNothingIsLoadedAndBackReturnsTheGivenPosition() {
        FullScreenVideoActivity activity = start(null).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With no URL nothing is loaded, so the clock never starts and back returns the 12.5 it
        // was given.
        assertEquals(null, activity.youTubePlayer.videoId);

        activity.onBackPressed();
        assertEquals(12.5f, returnedPosition(activity), 0);
    }

    @Test
    public void videoIdIsFoundInEachUrlForm() {
        // The id is found after another parameter and stops at the next &, ? or #. A string with
        // none of the known forms is returned whole.
        assertEquals("abc_-1", YouTubeUrls.videoId("https://www.youtube.com/watch?feature=share&v=abc_-1&t=30"));
        assertEquals("abc_-1", YouTubeUrls.videoId("https://youtu.be/abc_-1?t=30"));
        assertEquals("abc_-1", YouTubeUrls.videoId("https://www.youtube.com/embed/abc_-1"));
        assertEquals("abc_-1", YouTubeUrls.videoId("abc_-1"));
    }
}
