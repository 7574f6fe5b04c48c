/*
 * Helpers that always throw IllegalStateException; the Void return type lets a call stand as an
 * expression.
 */
package app.util4;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ThrowUtil {
    private static final ConcurrentHashMap cache = new ConcurrentHashMap();

    public static final Void fail(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message.toString());
    }

    public static Void failWithDefault(String message, int flags, Object unused) {
        // Bit 1 of flags picks the message: flags 1 gives "should not be called", while flags 0
        // keeps message; the third argument is ignored.
        return fail((flags & 1) != 0 ? "should not be called" : message);
    }
}
