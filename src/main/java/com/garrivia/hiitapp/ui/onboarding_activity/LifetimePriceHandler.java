/*
 * Receives the lifetime price from PriceFetcher and stores the string unchanged under the
 * "lifetime" key in the activity's shared preferences.
 */
package com.garrivia.hiitapp.ui.onboarding_activity;

public class LifetimePriceHandler implements PriceFetcher.PriceListener {
    public final OnBoardingMainActivity activity;

    public LifetimePriceHandler(OnBoardingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPricesLoaded(final String price) {
        //save it to prefs

        activity.prefs.edit().putString("lifetime", price).apply();

    }
}
