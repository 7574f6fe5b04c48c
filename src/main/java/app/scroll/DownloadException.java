package app.scroll;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Raised when a podcast clip could not be downloaded.
 */
public final class DownloadException extends Exception {
    public DownloadException() {
        this(null);
    }

    public DownloadException(String message) {
        super(message);
    }

    /** Default-argument form: bit 1 of mask leaves the message at its default, null. */
    public DownloadException(String message, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : message);
    }
}
