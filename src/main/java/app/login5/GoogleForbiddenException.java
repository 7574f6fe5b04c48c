/*
 * Throwable with a required message, reported when a Google login gets HTTP 403.
 */
package app.login5;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleForbiddenException extends Throwable {
    public GoogleForbiddenException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
