/*
 * Sends the one-time offer broadcast to the sendNotification receiver. Through Robolectric's
 * notification manager and log, it checks whether a discount notification is posted, what the
 * notification holds and which stored settings stop it. Robolectric resets the application between
 * tests, so each test starts with empty preferences.
 */
package com.garrivia.hiitapp.ui.onboarding_activity.oneTime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.garrivia.hiitapp.R;
import com.garrivia.hiitapp.ui.main_activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class sendNotificationTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file the launcher opens, named after the package and opened in private
     * mode.
     */
    private final SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

    /**
     * Returns every notification posted so far, not just this broadcast's. The looper is idled
     * first so that the receiver has run.
     */
    private List<Notification> broadcast() {
        context.sendBroadcast(new Intent(context, sendNotification.class));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void firstBroadcastArmsAndSecondPostsTheDiscount() {
        // The first broadcast posts nothing and only sets alarmring.
        assertEquals(0, broadcast().size());
        assertTrue(prefs.getBoolean("alarmring", false));

        List<Notification> posted = broadcast();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("101", notification.getChannelId());
        assertEquals(context.getString(R.string.get_it_now), notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(context.getString(R.string.premium_discount).replace("10", "63"),
                notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.ic_notification, notification.getSmallIcon().getResId());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("fromOneTimeNotifiacation", false));
        // The first log line under the analytics tag holds the event name and its language
        // parameter.
        assertEquals("oneTimeNotificationSend Bundle[{language=en}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void nothingIsPostedWhenViewedOpenedTwiceOrPriceIsNotWhole() {
        // alarmring is preset so that no broadcast is spent arming. Each later broadcast adds one
        // setting that must stop posting: the offer viewed, two app openings, or a price of 12.5.
        prefs.edit().putBoolean("alarmring", true).putBoolean("onTimeOfferViewed", true).commit();
        assertEquals(0, broadcast().size());
        prefs.edit().putBoolean("onTimeOfferViewed", false).putInt("appOpenedtime", 2).commit();
        assertEquals(0, broadcast().size());
        prefs.edit().putInt("appOpenedtime", 1).putString("actualIntroprice", "12.5").commit();
        assertEquals(0, broadcast().size());
    }
}
