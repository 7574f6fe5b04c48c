/*
 * Extends Throwable rather than Exception, so catch (Exception e) does not catch it; the message
 * must be non-null.
 */
package app.scroll;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationException extends Throwable {
    public ValidationException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
