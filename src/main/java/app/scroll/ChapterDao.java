package app.scroll;

/**
 * Raised when a podcast search returned nothing that could be shown.
 */
public final class ChapterDao extends Exception {
    public ChapterDao() {
        this(null);
    }

    public ChapterDao(String message) {
        super(message);
    }
}
