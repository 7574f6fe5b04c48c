/*
 * Converts a DownloadStatus to its integer code and back, leaving both directions to
 * DownloadStatus itself; toCode rejects null.
 */
package app.converter;

import kotlin.jvm.internal.Intrinsics;

import podcast2.DownloadStatus;

public final class PlayerStatusConverter {
    public final int toCode(DownloadStatus status) {
        Intrinsics.checkNotNullParameter(status, "status");
        return status.getCode();
    }

    public final DownloadStatus fromCode(int code) {
        return DownloadStatus.Companion.fromCode(code);
    }
}
