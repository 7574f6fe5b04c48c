package resource;

/**
 * A text resource built by ResourceFactory: a message and its detail line (empty when there is
 * none).
 */
public final class Resource {
    private final String message;
    private final String detail;

    public Resource(String message, String detail) {
        this.message = message;
        this.detail = detail;
    }
}
