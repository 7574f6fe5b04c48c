/* Part of the push service stand-in (see OneSignal): a push the app may change before it shows. */
package com.onesignal;

import android.os.Bundle;
import androidx.core.app.NotificationCompat;

public final class OSMutableNotification extends OSNotification {
    OSMutableNotification(Bundle payload) {
        super(payload);
    }

    /** Applied to the notification's builder when the push is shown. */
    public void setExtender(NotificationCompat.Extender extender) {
        this.extender = extender;
    }
}
