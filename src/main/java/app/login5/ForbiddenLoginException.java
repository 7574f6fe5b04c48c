/*
 * Throwable with a required message, reported when a non-Google login gets HTTP 403.
 */
package app.login5;

import kotlin.jvm.internal.Intrinsics;

public final class ForbiddenLoginException extends Throwable {
    public ForbiddenLoginException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
