package errors;

import java.io.IOException;

/**
 * Thrown to a caller's error callback when a request is not sent because the device is offline.
 */
public final class NoConnectionException extends IOException {
    private static final String DEFAULT_MESSAGE = "No internet connection";

    public NoConnectionException() {
        this(DEFAULT_MESSAGE);
    }

    public NoConnectionException(String message) {
        super(message);
    }

    /** The form with a defaults mask the callers use: bit 0 set means the message is left out. */
    public NoConnectionException(String message, int defaults, Object marker) {
        this((defaults & 1) != 0 ? DEFAULT_MESSAGE : message);
    }
}
