/*
 * Offers a static registerChannels method whose body is empty, so calling it has no effect.
 */
package app.notification;

public abstract class NotificationChannels {
    public static void registerChannels() {
    }
}
