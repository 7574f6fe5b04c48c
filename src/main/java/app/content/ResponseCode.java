/*
 * Named HTTP status codes, each stored as a long, the same type PostResponse uses for its code.
 * entries lists the constants in declaration order.
 */
package app.content;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ResponseCode {
    OK(200),
    ERROR_BAD_REQUEST(400),
    ERROR_UNAUTHORIZED(401),
    ERROR_FORBIDDEN(403),
    ERROR_NOT_FOUND(404),
    ERROR_INTERNAL(500);

    private final long code;
    private static final EnumEntries<ResponseCode> entries = EnumEntriesKt.enumEntries(ResponseCode.values());

    ResponseCode(long code) {
        this.code = code;
    }

    public final long getCode() {
        return this.code;
    }
}
