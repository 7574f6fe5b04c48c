/*
 * Wraps an Okio source and counts the bytes read against an expected length. It throws IOException
 * when the delegate ends short or yields more than that length. With enforceExact set, each read
 * is capped at the bytes still owed, and end of stream is reported once they are met, so the
 * delegate is not read past that length.
 */
package app.io.limit;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

public final class LengthCheckingSource extends ForwardingSource {

    private final boolean enforceExact;

    private long bytesRead;

    private final long expectedLength;

    public LengthCheckingSource(Source delegate, long expectedLength, boolean enforceExact) {
        super(delegate);
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.expectedLength = expectedLength;
        this.enforceExact = enforceExact;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");

        // Once an earlier read has overshot, the request shrinks to zero, so the excess check
        // below throws again.
        if (this.bytesRead > this.expectedLength) {
            byteCount = 0L;
        } else if (this.enforceExact) {
            long remainingBytes = this.expectedLength - this.bytesRead;
            if (remainingBytes == 0L) return -1L;
            byteCount = Math.min(byteCount, remainingBytes);
        }

        long bytesRead = super.read(sink, byteCount);

        if (bytesRead != -1L) this.bytesRead += bytesRead;

        boolean tooFewBytes = this.bytesRead < this.expectedLength && bytesRead == -1L;
        boolean tooManyBytes = this.bytesRead > this.expectedLength;
        if (tooFewBytes || tooManyBytes) {
            // Trims the overshoot out of the sink. For example, with expected 100 and 90 already
            // read, a read that adds 20 to an empty sink gives an excess of 10, so only the first
            // 10 bytes are written back before throwing.
            if (bytesRead > 0L && this.bytesRead > this.expectedLength) {
                // Keep only the bytes up to the expected length in the sink.
                long epilogueLength = this.bytesRead - this.expectedLength;
                long retainedLength = sink.size() - epilogueLength;
                Buffer buffer = new Buffer();
                buffer.writeAll(sink);
                sink.write(buffer, retainedLength);
                buffer.clear();
            }
            throw new IOException("expected " + this.expectedLength + " bytes but got " + this.bytesRead);
        }

        return bytesRead;
    }
}
