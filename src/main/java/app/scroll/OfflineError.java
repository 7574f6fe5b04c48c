package app.scroll;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raised when an action needs the network and the device is offline.
 */
public final class OfflineError extends Exception {
    public OfflineError() {
        this(null);
    }

    public OfflineError(String message) {
        super(message);
    }

    /** Default-argument form: bit 1 of mask leaves the message at its default, null. */
    public OfflineError(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
