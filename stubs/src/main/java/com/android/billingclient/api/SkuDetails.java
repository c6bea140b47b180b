package com.android.billingclient.api;

import org.json.JSONObject;

/** Stand-in for the Play Billing Library's product details, read from a catalogue entry. */
public final class SkuDetails {
    private final JSONObject product;

    SkuDetails(JSONObject product) {
        this.product = product;
    }

    public String getPrice() {
        return product.optString("price");
    }

    public long getPriceAmountMicros() {
        return product.optLong("price_amount_micros");
    }

    public String getSubscriptionPeriod() {
        return product.optString("subscriptionPeriod");
    }

    public String getFreeTrialPeriod() {
        return product.optString("freeTrialPeriod");
    }
}
