/*
 * Runs the launcher under Robolectric, with the store's answers queued on the main looper. It
 * checks what the price handlers store in the shared preferences and which script URLs they send
 * to the web view.
 */
package com.garrivia.hiitapp.ui.onboarding_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingMainActivityTest {
    /**
     * Every URL the replacement web view is asked to load, in call order.
     */
    private final List<String> scripts = new ArrayList<>();

    /** Starts the launcher with a web view that records the page's script calls. */
    private OnBoardingMainActivity start() {
        // Only create runs here, so the store answers are still queued when the view is replaced.
        ActivityController<OnBoardingMainActivity> controller = Robolectric.buildActivity(OnBoardingMainActivity.class).create();
        OnBoardingMainActivity activity = controller.get();
        assertEquals("file:///android_asset/onboarding.html", shadowOf(activity.webView).getLastLoadedUrl());
        // The replacement records URLs instead of loading them. It must be in place before the
        // looper is idled, because the handlers' script calls run then.
        activity.webView = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                scripts.add(url);
            }
        };
        activity.setContentView(activity.webView);
        controller.start().resume().visible();
        // Runs the queued connection and product callbacks, and so the handlers.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherStoresBothPricesAndPassesTheSixMonthOnesToThePage() {
        OnBoardingMainActivity activity = start();

        assertEquals("$29.99b;b29.99", activity.prefs.getString("6month", null));
        assertEquals("P6M", activity.prefs.getString("6month_period", null));
        assertEquals("P7D", activity.prefs.getString("6month_trial", null));
        assertEquals("$59.99b;b59.99c;cc;c", activity.prefs.getString("lifetime", null));
        // Only the six-month answer reaches the page, in the order amount, period, trial; the
        // lifetime answer is only stored.
        assertEquals(List.of("javascript:setIAPValues('6month','$29.99',29.99)",
                "javascript:setIAPValues('6month_period','P6M')",
                "javascript:setIAPValues('6month_trial','P7D')"), scripts);
    }

    @Test
    public void sixMonthHandlerWithoutAmountOrPricesSendsNoPriceCall() {
        OnBoardingMainActivity activity = start();
        activity.prefs.edit().clear().commit();
        scripts.clear();
        PricesHandlerSix handler = new PricesHandlerSix(activity);

        handler.onPricesLoaded(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.prefs.contains("6month"));
        assertEquals(List.of(), scripts);

        // Two fields split by c;c with no b;b: the whole first part is expected as the price, with
        // no trial stored and only the period call sent.
        handler.onPricesLoaded("$29.99c;cP6M");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$29.99", activity.prefs.getString("6month", null));
        assertNull(activity.prefs.getString("6month_trial", null));
        assertEquals(List.of("javascript:setIAPValues('6month_period','P6M')"), scripts);
    }
}
