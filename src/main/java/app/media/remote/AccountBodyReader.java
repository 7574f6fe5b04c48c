/*
 * Reads an OkHttp ResponseBody into one String for MediaApiService.getSignInState, which passes it
 * to the ACCOUNT screen cache; invoke casts its argument and delegates to readBody.
 */
package app.media.remote;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okhttp3.ResponseBody;

final class AccountBodyReader extends Lambda implements Function1 {
    public static final AccountBodyReader INSTANCE = new AccountBodyReader();

    AccountBodyReader() {
        super(1);
    }

    public final String readBody(ResponseBody it) {
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            // string() consumes the whole body at once, and OkHttp allows a body to be consumed
            // only once.
            return it.string();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object invoke(Object obj) {
        return readBody((ResponseBody) obj);
    }

    // Rethrows the checked exception unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
