/* Part of the push service stand-in (see OneSignal): the registration the device has now. */
package com.onesignal;

public final class OSSubscriptionStateChanges {
    private final OSDeviceState to;

    OSSubscriptionStateChanges(OSDeviceState to) {
        this.to = to;
    }

    public OSDeviceState getTo() {
        return to;
    }
}
