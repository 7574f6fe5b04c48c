/*
 * Stand-in for the on-demand ad SDK's entry point (the ad SDK is not served): initialize only
 * records that the SDK was started with the app's context; it loads no ads and calls no ad server.
 */
package adsdk;

import android.content.Context;

public final class AdSdk {
    private static volatile Context appContext;

    private AdSdk() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }
}
