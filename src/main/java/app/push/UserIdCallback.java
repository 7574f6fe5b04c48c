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
}
