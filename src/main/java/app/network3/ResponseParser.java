/*
 * Turns a Retrofit Response into a value of the requested class: the body on HTTP 200, otherwise
 * the error body decoded with Gson through New Relic's instrumentation wrapper; failures are
 * rethrown without wrapping.
 */
package app.network3;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class ResponseParser {
    public final Object parse(Response response, Class clazz) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");

            Intrinsics.checkNotNullParameter(clazz, "clazz");
            // Only 200 counts as success; any other code, other 2xx codes included, takes the
            // error-body path.
            if (response.code() == 200) {
                Object body = response.body();
                if (body != null) {
                    return body;
                }
                throw new Throwable("Response body is empty");
            } else {
                try {
                    Gson gson = new Gson();
                    ResponseBody errorBody = response.errorBody();
                    // With no error body, Gson is handed a null string and returns null.
                    return GsonInstrumentation.fromJson(gson, errorBody != null ? errorBody.string() : null, clazz);
                } catch (Exception e) {
                    // On a decode failure the error body is closed before rethrowing, and only the
                    // original message is kept.
                    ResponseBody errorBody2 = response.errorBody();
                    if (errorBody2 != null) {
                        errorBody2.close();
                    }
                    throw new Throwable(e.getMessage());
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Throws checked throwables without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred at the call site, so this unchecked cast lets any Throwable, checked or
        // not, propagate unchanged; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
