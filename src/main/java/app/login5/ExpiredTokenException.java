/*
 * Throwable with a required message, used for non-Google login 401s that fail the auth check.
 */
package app.login5;

import kotlin.jvm.internal.Intrinsics;

public final class ExpiredTokenException extends Throwable {
    public ExpiredTokenException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
