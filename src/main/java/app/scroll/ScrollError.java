package app.scroll;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raised when a list could not be loaded.
 */
public final class ScrollError extends Exception {
    public ScrollError() {
        this(null);
    }

    public ScrollError(String message) {
        super(message);
    }

    /** Default-argument form: bit 1 of mask leaves the message at its default, null. */
    public ScrollError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
