/*
 * Declares one call that sends a session-extension request, returning an RxJava Single.
 */
package app.auth2;

import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;

import io.reactivex.rxjava3.core.Single;

public interface SessionExtensionApi {
    Single extendSession(OAuthExtendSessionRequest extendSessionRequest);
}
