/*
 * Builds a fresh billing client for each lookup, connects, queries one product id of the given
 * type once setup finishes, and passes each returned product to the listener as one
 * separator-joined string. Nothing comes back to the caller; the connection is ended after the
 * response, whatever it held.
 */
package com.garrivia.hiitapp.ui.onboarding_activity;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Asks the store for one product and hands its listener
 * price + "b;b" + amount + "c;c" + subscription period + "c;c" + free-trial period.
 */
public class PriceFetcher {
    public interface PriceListener {
        void onPricesLoaded(String prices);
    }

    public static void fetch(Context context, final String sku, final String type, final PriceListener listener) {
        // Purchase updates are ignored, because this client only reads prices.
        final BillingClient client = BillingClient.newBuilder(context).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
            }
        }).enablePendingPurchases().build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                        .setSkusList(Collections.singletonList(sku)).setType(type).build();
                client.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                    @Override
                    public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> details) {
                        // A null or empty list means the listener is never called for this lookup.
                        if (details != null) {
                            // Long micros divided by a double gives 29.99 for 29990000 but 30.0
                            // for a whole 30000000. Empty periods, as in the test's lifetime
                            // string "$59.99b;b59.99c;cc;c", leave adjacent separators.
                            for (SkuDetails detail : details) {
                                // The amount goes into the page's script raw, as a number literal.
                                listener.onPricesLoaded(detail.getPrice() + "b;b" + detail.getPriceAmountMicros() / 1e6
                                        + "c;c" + detail.getSubscriptionPeriod() + "c;c" + detail.getFreeTrialPeriod());
                            }
                        }
                        client.endConnection();
                    }
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }
}
