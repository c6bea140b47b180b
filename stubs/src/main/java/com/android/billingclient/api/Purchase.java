package com.android.billingclient.api;

/** Stand-in for the Play Billing Library's purchase; the stand-in store never makes one. */
public final class Purchase {
}
