/* Part of the push service stand-in (see OneSignal): the push the user tapped. */
package com.onesignal;

public final class OSNotificationOpenedResult {
    private final OSNotification notification;

    OSNotificationOpenedResult(OSNotification notification) {
        this.notification = notification;
    }

    public OSNotification getNotification() {
        return notification;
    }
}
