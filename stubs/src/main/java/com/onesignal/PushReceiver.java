/*
 * Part of the push service stand-in (see OneSignal): takes a push as the device delivers it (a
 * broadcast whose extras are the notification's fields, see OSNotification) and, off the main thread,
 * hands it to the app's extension named in the manifest's "com.onesignal.NotificationServiceExtension"
 * meta-data, which completes it; without an extension the push shows as it came.
 */
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

public final class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        PendingResult result = goAsync();
        Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                OSNotificationReceivedEvent event = new OSNotificationReceivedEvent(app, new OSNotification(intent.getExtras()));
                Bundle meta = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                String extension = meta == null ? null : meta.getString("com.onesignal.NotificationServiceExtension");
                if (extension == null) {
                    event.complete(event.getNotification());
                } else {
                    ((OneSignal.OSRemoteNotificationReceivedHandler) Class.forName(extension).getDeclaredConstructor().newInstance())
                            .remoteNotificationReceived(app, event);
                }
            } catch (Exception e) {
                Log.e("PushReceiver", "push not handled", e);
            } finally {
                result.finish();
            }
        }).start();
    }
}
