package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's result of a call. */
public final class BillingResult {
}
