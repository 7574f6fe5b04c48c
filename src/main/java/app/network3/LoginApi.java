/*
 * Declares the login-related server calls (session extension, purchase verification, Google,
 * Facebook, OAuth and plain login, and OAuth logout), each taking a request model and returning a
 * raw RxJava Single whose item type callers learn from the implementation.
 */
package app.network3;

import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;

import io.reactivex.rxjava3.core.Single;

public interface LoginApi {
    Single extendSession(OAuthExtendSessionRequest extendSessionRequest);

    Single verifyPurchase(VerifyPurchaseRequest verifyRequest);

    Single googleLogin(LoginRequest loginRequest);

    Single facebookLogin(LoginRequest loginRequest);

    Single oAuthLogin(OAuthLoginRequest loginRequest);

    Single login(LoginRequest loginRequest);

    Single oAuthLogout(LogoutRequest logoutRequest);
}
