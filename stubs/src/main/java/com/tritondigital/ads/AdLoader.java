/*
 * Stand-in for the Triton Digital SDK's ad loader (the SDK is not served). It keeps the request and
 * the listener the app hands it, and answers every request with "no ad": no ad server is called.
 * Member names are the ones the app calls: i = set listener, g = load, b = cancel, d = loaded ad,
 * c = error code to text; the listener gets a = loaded, b = failed.
 */
package com.tritondigital.ads;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    public static final int ERROR_NO_INVENTORY = 1;
    public static final int ERROR_CANCELED = 2;

    public interface AdLoaderListener {
        /** An ad was loaded (ad holds its url, mime_type, banners ...). */
        void a(AdLoader adLoader, Bundle ad);

        /** Loading failed with one of the ERROR_ codes. */
        void b(AdLoader adLoader, int errorType);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdLoaderListener listener;
    private Bundle loadedAd;
    private AdRequestBuilder request;

    public void i(AdLoaderListener listener) {
        this.listener = listener;
    }

    /** The last loaded ad; null, as no ad is ever served. */
    public Bundle d() {
        return loadedAd;
    }

    /** Loads an ad for the request; the answer (no ad) reaches the listener on the main thread. */
    public void g(AdRequestBuilder builder) {
        request = builder;
        loadedAd = null;
        handler.post(() -> {
            AdLoaderListener l = listener;
            if (request == builder && l != null) {
                l.b(this, ERROR_NO_INVENTORY);
            }
        });
    }

    /** Cancels a pending request; its answer is dropped. */
    public void b() {
        request = null;
        loadedAd = null;
    }

    public static String c(int errorType) {
        switch (errorType) {
            case ERROR_NO_INVENTORY:
                return "NO_INVENTORY";
            case ERROR_CANCELED:
                return "CANCELED";
            default:
                return "UNKNOWN(" + errorType + ")";
        }
    }
}
