/*
 * Converts ApiRequestData to and from JSON with one shared Gson instance, and sends both
 * directions through the instrumentation wrapper. Errors while writing JSON propagate to the
 * caller. Errors while parsing fall back to an empty default object.
 */
package app.login5;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import login.data.ApiRequestMapper;

import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class GsonRequestSerializer implements ApiRequestMapper {

    private final Gson gson = new Gson();

    @Override
    public String toJson(ApiRequestData requestData) {
        Intrinsics.checkNotNullParameter(requestData, "requestData");
        Gson gson = this.gson;
        String json;
        if (!(gson instanceof Gson)) {
            json = gson.toJson(requestData);
        } else {
            json = GsonInstrumentation.toJson(gson, requestData);
        }
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(requestData)");
        return json;
    }

    @Override
    public ApiRequestData fromJson(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        ApiRequestData apiRequestData;
        try {
            Gson gson = this.gson;
            Object fromJson;
            if (!(gson instanceof Gson)) {
                fromJson = gson.fromJson(data, ApiRequestData.class);
            } else {
                fromJson = GsonInstrumentation.fromJson(gson, data, ApiRequestData.class);
            }
            Intrinsics.checkNotNullExpressionValue(fromJson, "{\n            gson.fromJ\u2026ta::class.java)\n        }");
            apiRequestData = (ApiRequestData)fromJson;
        } catch (Exception ignored) {
            // Any parse error lands here. So does a null result, such as from the JSON text null,
            // because it fails the non-null check above. Either way the caller receives a freshly
            // constructed ApiRequestData instead of an exception.
            apiRequestData = new ApiRequestData();
        }
        return apiRequestData;
    }

}
