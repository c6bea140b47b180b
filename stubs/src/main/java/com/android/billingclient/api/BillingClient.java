package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing Library's client (a store service, not served here). It answers
 * price queries from the catalogue file billing-catalogue.json, on the main looper as the store
 * does, and never reports a purchase.
 */
public final class BillingClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * In this stub, setup always finishes and never drops. The real client can report failure.
     */
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.onBillingSetupFinished(new BillingResult()));
    }

    /** Answers with the catalogue's products of the asked ids and type; unknown ids are left out. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        try (InputStream in = BillingClient.class.getResourceAsStream("/billing-catalogue.json")) {
            JSONArray catalogue = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < catalogue.length(); i++) {
                JSONObject product = catalogue.getJSONObject(i);
                if (params.skus.contains(product.getString("productId"))
                        && params.type.equals(product.getString("type"))) {
                    found.add(new SkuDetails(product));
                }
            }
        } catch (Exception e) {
            // This throws, where the real client answers with an error result.
            throw new IllegalStateException("billing catalogue unreadable", e);
        }
        handler.post(() -> listener.onSkuDetailsResponse(new BillingResult(), found));
    }

    public void endConnection() {
    }

    public static final class Builder {
        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
