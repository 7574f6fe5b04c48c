/*
 * Throwable for failed logouts that also records whether the failure marks the device as invalid.
 * Instances compare by value: two are equal when both the flag and the message match. hashCode and
 * toString use the same two fields.
 */
package app.login5;

import kotlin.jvm.internal.Intrinsics;

/*
    Custom wrapper class for logout exception.
 */
public final class LogoutException extends Throwable {

    private final boolean invalidDevice;
    private final String errorMessage;

    @Override
    public String getMessage() {
        return this.errorMessage;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LogoutException)) {
            return false;
        } else {
            LogoutException localLogoutException = (LogoutException) other;
            if (this.invalidDevice != localLogoutException.invalidDevice) {
                return false;
            } else if (!Intrinsics.areEqual(this.getMessage(), localLogoutException.getMessage())) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public int hashCode() {
        // For example, invalidDevice true and message "a" give 31 * 1 + 97 = 128. The message
        // cannot be null, because the constructor checks it.
        return 31 * (this.invalidDevice ? 1 : 0) + this.getMessage().hashCode();
    }

    @Override
    public String toString() {
        return "LogoutException(invalidDevice=" + this.invalidDevice + ", message=" + this.getMessage() + ")";
    }

    public LogoutException(boolean invalidDevice, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.invalidDevice = invalidDevice;
        this.errorMessage = message;
    }
}
