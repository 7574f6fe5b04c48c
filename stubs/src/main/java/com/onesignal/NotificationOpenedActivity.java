/*
 * Part of the push service stand-in (see OneSignal): what a tapped push opens. It hands the push to
 * the app's opened handler and closes.
 */
package com.onesignal;

import android.app.Activity;
import android.os.Bundle;

public final class NotificationOpenedActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OneSignal.OSNotificationOpenedHandler handler = OneSignal.openedHandler;
        if (handler != null) {
            handler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(getIntent().getExtras())));
        }
        finish();
    }
}
