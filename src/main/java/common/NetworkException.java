package common;

/**
 * Raised when a request failed in the network (no answer or a broken connection), as opposed to
 * an error the server answered with.
 */
public final class NetworkException extends Exception {
    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }
}
