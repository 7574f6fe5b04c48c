/*
 * Receives the outcome of a logout call: a LogoutResponse on success or an untyped error object on
 * failure.
 */
package login;

import sg.com.selsadex.network.model.login.LogoutResponse;

public interface LogoutCallback {
    void onSuccess(LogoutResponse response);

    void onFailure(Object error);
}
