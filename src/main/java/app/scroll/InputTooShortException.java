package app.scroll;

/**
 * Raised when a search query is too short to run (fewer than 3 characters).
 */
public final class InputTooShortException extends Exception {
    public InputTooShortException() {
        super("Enter at least 3 characters to search.");
    }
}
