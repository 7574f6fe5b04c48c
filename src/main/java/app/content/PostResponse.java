/*
 * Immutable reply holding a long code and a required message; equality and hashing use both.
 */
package app.content;

import kotlin.jvm.internal.Intrinsics;

public final class PostResponse {
    private final long code;
    private final String message;

    /**
     * Any long code is accepted, with no check against known values; only the message is
     * null-checked.
     */
    public PostResponse(long code, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.code = code;
        this.message = message;
    }

    public final long getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostResponse)) {
            return false;
        }
        PostResponse that = (PostResponse) other;
        if (this.code != that.code) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For code 200, Long.hashCode gives 200, so the hash is 200*31 = 6200 plus the message's
        // hash, with int overflow wrapping.
        return (Long.hashCode(this.code) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "PostResponse(code=" + this.code + ", message=" + this.message + ')';
    }

}
