package app.auth2;

import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

import uj.u_2;

/**
 * Declares the same extendSession signature as LoginApi does.
 */
public interface SessionExtensionApi {
    u_2 extendSession(OAuthExtendSessionRequest extendSessionRequest);
}
