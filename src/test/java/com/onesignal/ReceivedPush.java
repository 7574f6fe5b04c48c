package com.onesignal;

import org.json.JSONObject;

/**
 * Test access to OneSignal's received-notification event, whose constructor is package-private: the
 * event for a push payload as OneSignal's receiver reads it, keeping the notification it is
 * completed with (OneSignal would then show that one).
 */
public class ReceivedPush extends OSNotificationReceivedEvent {
    public OSNotification shown;

    public ReceivedPush(JSONObject payload) {
        super(null, new OSNotification(payload));
    }

    @Override
    public synchronized void complete(OSNotification notification) {
        shown = notification;
    }
}
