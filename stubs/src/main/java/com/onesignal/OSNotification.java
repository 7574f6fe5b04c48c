/*
 * Part of the push service stand-in (see OneSignal): a push's fields, read from the extras it came
 * with: "title", "body", "launchURL", "bigPicture" and "additionalData" (the sender's JSON).
 */
package com.onesignal;

import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import org.json.JSONException;
import org.json.JSONObject;

public class OSNotification {
    final Bundle payload;
    NotificationCompat.Extender extender;

    OSNotification(Bundle payload) {
        this.payload = payload == null ? new Bundle() : payload;
    }

    public String getTitle() {
        return payload.getString("title");
    }

    public String getBody() {
        return payload.getString("body");
    }

    public String getLaunchURL() {
        return payload.getString("launchURL");
    }

    public String getBigPicture() {
        return payload.getString("bigPicture");
    }

    /** The sender's data, or null when the push has none that reads as a JSON object. */
    public JSONObject getAdditionalData() {
        String data = payload.getString("additionalData");
        try {
            return data == null ? null : new JSONObject(data);
        } catch (JSONException e) {
            return null;
        }
    }

    public OSMutableNotification mutableCopy() {
        return new OSMutableNotification(new Bundle(payload));
    }
}
