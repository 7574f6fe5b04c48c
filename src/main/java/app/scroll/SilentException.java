package app.scroll;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raised when an action needs a signed-in session; it shows no message of its own.
 */
public final class SilentException extends Exception {
    public SilentException() {
        this(null);
    }

    public SilentException(String message) {
        super(message);
    }

    /** Default-argument form: bit 1 of mask leaves the message at its default, null. */
    public SilentException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
