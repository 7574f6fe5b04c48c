/* Part of the push service stand-in (see OneSignal): told when the device's registration changes. */
package com.onesignal;

public interface OSSubscriptionObserver {
    void onOSSubscriptionChanged(OSSubscriptionStateChanges stateChanges);
}
