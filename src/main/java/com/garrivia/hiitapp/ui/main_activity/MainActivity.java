package com.garrivia.hiitapp.ui.main_activity;

import f.e_2;

/**
 * The app's main screen, opened from the one-time discount notification.
 */
public class MainActivity extends e_2 {
}
