package app.push;

import com.onesignal.h3_2;

import hl.l_2;

/**
 * Only carries the callback; the field is public and fixed at construction.
 */
public final class UserIdCallback implements h3_2 {
    public final l_2 callback;

    public UserIdCallback(l_2 callback) {
        this.callback = callback;
    }
}
