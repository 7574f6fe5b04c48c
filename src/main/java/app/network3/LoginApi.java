package app.network3;

import sg.com.selsadex.network.model.login.LoginRequest;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest;

import uj.u_2;

/**
 * Every call returns u_2; the result type depends on the request type.
 */
public interface LoginApi {
    u_2 extendSession(OAuthExtendSessionRequest extendSessionRequest);

    u_2 verifyPurchase(VerifyPurchaseRequest verifyRequest);

    u_2 googleLogin(LoginRequest loginRequest);

    u_2 facebookLogin(LoginRequest loginRequest);

    u_2 oAuthLogin(OAuthLoginRequest loginRequest);

    u_2 login(LoginRequest loginRequest);

    u_2 oAuthLogout(LogoutRequest logoutRequest);
}
