/*
 * Fixed login error texts. Each constant stores one message string, returned unchanged by
 * getMessage.
 */
package app.login5;

public enum LoginErrorMessage {

    INVALID_TOKEN_MESSAGE("Invalid token"),
    EXPIRED_TOKEN_MESSAGE("Incorrect or Expired Idtoken provided"),
    FB_EXPIRED_TOKEN_MESSAGE("token expired"),
    GENERAL_MESSAGE("Unable to login.");

    private final String message;

    public final String getMessage() {
        return this.message;
    }

    LoginErrorMessage(String message) {
        this.message = message;
    }
}
