/*
 * Shows the onboarding page in a JavaScript-enabled web view, then starts two store price lookups
 * whose handlers get the activity. The prefs and webView fields are public and set before the
 * lookups start; the tests read prefs and replace webView after onCreate.
 */
package com.garrivia.hiitapp.ui.onboarding_activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;

import f.e_2;

/**
 * The launcher: shows the onboarding page and fetches the six-month and lifetime prices for it.
 */
public class OnBoardingMainActivity extends e_2 {
    public static final String SIX_MONTH_ID = "hiit_premium_6_months";
    public static final String LIFETIME_ID = "hiit_premium_lifetime";
    public SharedPreferences prefs;
    public WebView webView;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/onboarding.html");
        // Six-month is queried as a subscription and lifetime as a one-time product; each answer
        // arrives later through its own handler.
        PriceFetcher.fetch(this, SIX_MONTH_ID, BillingClient.SkuType.SUBS, new PricesHandlerSix(this));
        PriceFetcher.fetch(this, LIFETIME_ID, BillingClient.SkuType.INAPP, new LifetimePriceHandler(this));
    }
}
