/*
 * Stand-in for the push service SDK (its service can't be reached from here, and its address can't be
 * pointed elsewhere): only the calls the app makes. Once the app has set its app id and started it,
 * the device gets a push user id (kept in the app's preferences, as a registration keeps it) and the
 * subscription observers hear of it. A push reaches the app through PushReceiver, and a tapped one
 * reaches the opened handler through NotificationOpenedActivity.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class OneSignal {
    /** The app's hook that changes a received push before it shows (named in the manifest's meta-data). */
    public interface OSRemoteNotificationReceivedHandler {
        void remoteNotificationReceived(Context context, OSNotificationReceivedEvent notificationReceivedEvent);
    }

    /** Told when the user taps a push. */
    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static final List<OSSubscriptionObserver> observers = new CopyOnWriteArrayList<>();
    private static Context appContext;
    private static String appId;
    private static OSDeviceState deviceState;
    static volatile OSNotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
        register();
    }

    public static void setAppId(String id) {
        appId = id;
        register();
    }

    /** Once both the context and the app id are known, the device has its user id for that app. */
    private static synchronized void register() {
        if (appContext == null || appId == null || appId.isEmpty()) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences("com.onesignal.devices", Context.MODE_PRIVATE);
        String userId = prefs.getString(appId, null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            prefs.edit().putString(appId, userId).apply();
        }
        deviceState = new OSDeviceState(userId);
        for (OSSubscriptionObserver observer : observers) {
            observer.onOSSubscriptionChanged(new OSSubscriptionStateChanges(deviceState));
        }
    }

    /** The device's state: null until the app has set its app id and started the SDK. */
    public static OSDeviceState getDeviceState() {
        return deviceState;
    }

    public static void addSubscriptionObserver(OSSubscriptionObserver observer) {
        observers.add(observer);
    }

    public static void removeSubscriptionObserver(OSSubscriptionObserver observer) {
        observers.remove(observer);
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }
}
