/*
 * Callback for reporting a Throwable; Defaults.onError ignores the error.
 */
package app.sections;

public interface ErrorHandler {
    void onError(Throwable throwable);

    public abstract class Defaults {
        public static void onError(ErrorHandler errorHandler, Throwable throwable) {}
    }
}
