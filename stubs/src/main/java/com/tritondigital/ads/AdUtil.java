/*
 * Stand-in for the Triton Digital SDK's ad tracking helper (the SDK is not served): b reports an
 * ad's impression, c a click-through. The stand-in calls no tracking server; it only logs.
 */
package com.tritondigital.ads;

import android.os.Bundle;
import android.util.Log;

public final class AdUtil {
    private AdUtil() {
    }

    public static void b(Bundle ad) {
        Log.d("AdUtil", "impression (not sent): " + (ad != null ? ad.getString("url") : null));
    }

    public static void c(Bundle ad) {
        Log.d("AdUtil", "click (not sent): " + (ad != null ? ad.getString("video_click_through_url") : null));
    }
}
