package com.android.billingclient.api;

import java.util.List;

/** Stand-in for the Play Billing Library's product details listener. */
public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details);
}
