/*
 * Contract for session operations. login and logout report through their own callback interfaces,
 * while extendSession takes a Kotlin Continuation and returns an Object. Listeners can be
 * registered with addSessionListener.
 */
package login;

import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;
import sg.com.selsadex.network.model.login.LogoutRequest;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

import kotlin.coroutines.Continuation;

public interface LoginService {
    void login(ApiRequestData request, LoginCallback callback);

    Object extendSession(OAuthExtendSessionRequest request, Continuation continuation);

    void addSessionListener(LoginService.SessionListener listener);

    void logout(LogoutRequest request, LogoutCallback callback);

    public interface SessionListener {
    }
}
