package app.scroll;

import il.o_2;

/**
 * Extends Throwable directly, so callers must catch or declare it.
 */
public final class ValidationException extends Throwable {
    public ValidationException(String message) {
        o_2.f(message, "message");
    }
}
