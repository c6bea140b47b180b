/*
 * Handles an alarm broadcast. On its first delivery, when "alarmring" is false, it sets that flag
 * and shows nothing. On later deliveries it posts a one-time offer notification, but only if the
 * offer has not been viewed and "appOpenedtime" is below 2. The notification text shows a discount
 * percentage worked out from the stored intro and monthly prices. Tapping it opens MainActivity
 * with a marker extra. Each successful post is also logged as a Firebase Analytics event with the
 * chosen language.
 */
package com.garrivia.hiitapp.ui.onboarding_activity.oneTime;

import a0.m_2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrivia.hiitapp.R;
import com.garrivia.hiitapp.ui.main_activity.MainActivity;

import java.util.Locale;

public class sendNotification extends BroadcastReceiver {
    public SharedPreferences prefs;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Uses the preferences file named after the package; the same file is read again for the
        // language further down.
        prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);

        Log.d("calendartime", prefs.getInt("appOpenedtime", 0)+" number from the class " +
                prefs.getBoolean("alarmring", false)+" premium discount : "+
                context.getString(R.string.premium_discount) +" , locale: "+ Locale.getDefault().getLanguage());

        //sending notification only when alarmring is already set
        if (prefs.getBoolean("alarmring", false)) {
            // Both conditions must hold: the offer is not marked viewed, and the open count
            // (default 0) is 0 or 1.
            if (!prefs.getBoolean("onTimeOfferViewed", false) &&
                    prefs.getInt("appOpenedtime", 0) < 2) {

                Log.d("calendartime", "sendOneTimeNotification is inside sendingNotification ");

                try {
                    CharSequence notificationText = context.getString(R.string.get_it_now);
                    CharSequence summaryText;
                    // Defaults of "37" and "100" apply when the keys are absent. Integer.parseInt
                    // throws on text such as "9.99", and the outer catch then skips the whole
                    // notification.
                    String introprice = prefs.getString("actualIntroprice", "37");
                    String monthprice = prefs.getString("actualmonthprice", "100");
                    double intro_price = 10.0;
                    if (introprice != null) {
                        intro_price = Integer.parseInt(introprice);
                    }

                    double month_price = 100.0;
                    if (monthprice != null) {
                        month_price = Integer.parseInt(monthprice);
                    }
                    //Percentage decrease from the original price (month price) to the new price (intro price)

                    int percentage = 10;
                    // Example: intro 37 and month 100 give variation 37.0, so percentage is 100 -
                    // 37 = 63. Intro 50 and month 80 give 62.5, which rounds to 63, so percentage
                    // is 37.
                    double variation = (intro_price / month_price) * 100.0;
                    //rounding off to closest integer
                    try {
                        percentage = 100 - (int) Math.round(variation);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    // Every literal "10" in the localized string is replaced with the computed
                    // percentage. A translation without "10" keeps its text unchanged.
                    String someStr = context.getString(R.string.premium_discount).replace("10", "" + percentage);

                    summaryText = someStr;


                    Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


                    //Bring to front
                    Intent resultIntent = new Intent(context, MainActivity.class);
                    resultIntent.putExtra("fromOneTimeNotifiacation", true);
                    // If MainActivity is already on the task stack, the activities above it are
                    // cleared and the existing instance receives the intent, rather than a new
                    // instance being created.
                    resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                    // A fixed request code of 100 with FLAG_UPDATE_CURRENT makes each send reuse
                    // one PendingIntent and refresh its extras. FLAG_IMMUTABLE is required from
                    // Android 12 on.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    NotificationManager notificationManager
                            = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    // From Android 8 a notification needs a registered channel. The id "101" here
                    // must match the one given to the builder below, and registering an existing
                    // id again does not create a duplicate.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String id = "101";
                        CharSequence name = "Notification";
                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(id, name, importance);
                        notificationManager.createNotificationChannel(mChannel);
                    }

                    m_2 notificationBuilder = new m_2(context, "101");
                    notificationBuilder.m.icon = R.mipmap.ic_notification;
                    // title and text are cut to 5120 characters
                    notificationBuilder.e = notificationText != null && notificationText.length() > 5120
                            ? notificationText.subSequence(0, 5120) : notificationText;
                    notificationBuilder.f = summaryText != null && summaryText.length() > 5120
                            ? summaryText.subSequence(0, 5120) : summaryText;
                    // Auto-cancel, sound and audio attributes are set directly on the builder's
                    // Notification instance before it is built.
                    Notification notification = notificationBuilder.m;
                    // FLAG_AUTO_CANCEL removes the notification once the user taps it.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    notification.sound = defaultSoundUri;
                    notification.audioStreamType = Notification.STREAM_DEFAULT;
                    notification.audioAttributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build();
                    notificationBuilder.g = pendingIntent;
                    notificationBuilder.m.when = System.currentTimeMillis();
                    // priority
                    notificationBuilder.h = Notification.PRIORITY_MAX;

                    // Fixed id 1 means a later post replaces the one already shown instead of
                    // adding a second.
                    notificationManager.notify(1, notificationBuilder.a());

                    try {
                        //analytics
                        Bundle bundle0 = new Bundle();
                        // Reads the stored UI language, default "en", as the analytics parameter.
                        final String languageName = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString("languageset", "en");
                        bundle0.putString("language", languageName);
                        FirebaseAnalytics.getInstance(context).a("oneTimeNotificationSend", bundle0);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // The first delivery only hands "alarmring" and true to PrefsHelper, so the offer is
            // left for a later broadcast.
            PrefsHelper.putBoolean(prefs, "alarmring", true);
        }

    }
}
