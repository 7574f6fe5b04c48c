/*
 * Receives the outcome of a login call: a LoginResponse on success or the Throwable on failure.
 */
package login;

import sg.com.selsadex.network.model.login.LoginResponse;

public interface LoginCallback {
    void onSuccess(LoginResponse response);

    void onFailure(Throwable error);
}
