package app.push;

import com.onesignal.OSSubscriptionObserver;

import kotlin.jvm.functions.Function1;

/**
 * Only carries the callback; the field is public and fixed at construction.
 */
public final class UserIdCallback implements OSSubscriptionObserver {
    public final Function1 callback;

    public UserIdCallback(Function1 callback) {
        this.callback = callback;
    }

    /** Hands the push user id to the callback once the subscription has one, then stops listening. */
    @Override
    public void onOSSubscriptionChanged(com.onesignal.OSSubscriptionStateChanges stateChanges) {
        String userId = stateChanges.getTo().getUserId();
        if (userId != null && !kotlin.text.StringsKt.isBlank(userId)) {
            com.onesignal.OneSignal.removeSubscriptionObserver(this);
            this.callback.invoke(userId);
        }
    }
}
