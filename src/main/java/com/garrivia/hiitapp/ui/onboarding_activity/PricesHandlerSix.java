/*
 * Takes the six-month price string from PriceFetcher, splits it into up to three pieces, and saves
 * each piece to the activity's shared preferences under its own "6month" key. It then posts a task
 * to the activity's WebView that passes the same pieces to the page's setIAPValues script
 * function. Both stages depend on the same split array. Each value sits in its own try block, so a
 * failure on one value does not stop the others.
 */
package com.garrivia.hiitapp.ui.onboarding_activity;

public class PricesHandlerSix implements PriceFetcher.PriceListener {
    public final OnBoardingMainActivity activity;

    public PricesHandlerSix(OnBoardingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPricesLoaded(final String prices) {
        try {
            final String[] parts;
            // The separator has no regex metacharacters, so it is matched literally; "Xc;cYc;cZ"
            // gives three parts. Missing trailing pieces just make the array shorter.
            parts = prices.split("c;c");

            //saving the values
            try {
                // Stores the whole first piece, including any "b;b" separator that the script step
                // below splits apart.
                if (parts[0] != null)
                    activity.prefs.edit().putString("6month", parts[0]).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // The length checks stop an out-of-range index when the input has fewer
                // separators. A skipped key keeps whatever value it held before.
                if (parts.length > 1 && parts[1] != null)
                    activity.prefs.edit().putString("6month_period", parts[1]).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                if (parts.length > 2 && parts[2] != null)
                    activity.prefs.edit().putString("6month_trial", parts[2]).apply();
            } catch (Exception e) {
                e.printStackTrace();
            }

            //passing the values to the page's script
            activity.webView.post(new Runnable() {
                // Runs through WebView.post, so loadUrl is called on the thread that owns the
                // WebView.
                @Override
                public void run() {
                    try {
                        if (parts[0] != null) {
                            // With "Ab;bB", the first sub-piece goes in quotes as a script string.
                            // The second is inserted bare, so it is read as a script expression,
                            // such as a number. With no "b;b", no call is made for this key.
                            String[] subParts = parts[0].split("b;b");
                            if (subParts.length > 1) {
                                activity.webView.loadUrl("javascript:setIAPValues('6month','" + subParts[0] + "'," + subParts[1] + ")");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (parts.length > 1 && parts[1] != null) {
                            // The text is placed inside single quotes without escaping, so a quote
                            // inside the value would end the script string early.
                            activity.webView.loadUrl("javascript:setIAPValues('6month_period','" + parts[1] + "')");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        if (parts.length > 2 && parts[2] != null) {
                            activity.webView.loadUrl("javascript:setIAPValues('6month_trial','" + parts[2] + "')");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
