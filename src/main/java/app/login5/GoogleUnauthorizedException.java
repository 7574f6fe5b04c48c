/*
 * Throwable with a required message, reported for every Google login that gets HTTP 401.
 */
package app.login5;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleUnauthorizedException extends Throwable {
    public GoogleUnauthorizedException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
