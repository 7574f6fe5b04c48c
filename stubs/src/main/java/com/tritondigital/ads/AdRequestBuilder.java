/*
 * Stand-in for the Triton Digital SDK's ad request builder (the SDK is not served). It only collects
 * the request (host, query parameters, location tracking) for the stand-in AdLoader, which serves no
 * ad. Member names are the ones the app calls: e = host, a = add query parameter, c = location
 * tracking on/off.
 */
package com.tritondigital.ads;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class AdRequestBuilder {
    private final Context context;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String host = "";
    private boolean locationTracking;

    public AdRequestBuilder(Context context) {
        this.context = context;
    }

    public AdRequestBuilder c(boolean enabled) {
        locationTracking = enabled;
        return this;
    }

    public AdRequestBuilder e(String host) {
        this.host = host;
        return this;
    }

    public AdRequestBuilder a(String name, String value) {
        params.put(name, value);
        return this;
    }

    public String getHost() {
        return host;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public boolean isLocationTracking() {
        return locationTracking;
    }
}
