/*
 * Implements c_2 with both methods left empty, so registering it adds no behaviour.
 */
package com.garrivia.hiitapp.ui.pack_activity;

import m7.c_2;

public final class NoOpPlayerListener implements c_2 {
    public void d() {
    }

    public void i() {
    }
}
