package app.scroll;

/**
 * Raised when a search ran but found nothing.
 */
public final class NoResultsException extends Exception {
    public NoResultsException() {
        super("No results found.");
    }
}
