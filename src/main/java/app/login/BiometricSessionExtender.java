/*
 * Session extender for biometric login: it builds the extend-session request from the stored
 * refresh token and, when biometrics must be refused, marks the worker as not allowed and sets the
 * dialog flag to TRUE.
 */
package app.login;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.UserSession;
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest;
import sg.com.selsadex.network.model.login.OAuthLoginRequest;

import app.livedata.SingleLiveEvent;

import token.TokenRefresher;

public final class BiometricSessionExtender extends SessionExtender {
    private final UserSession userSession;
    private final TokenRefresher apiKeyUseCase;
    private final BiometricWorker biometricWorker;
    private final OAuthLoginRequest oAuthLoginRequest;
    private final SingleLiveEvent tokenEmptyDialogFlag;

    public BiometricSessionExtender(UserSession userSession, TokenRefresher apiKeyUseCase, Context context,
                                     BiometricWorker biometricWorker, OAuthLoginRequest oAuthLoginRequest,
                                     SingleLiveEvent isShowDialogTokenEmpty) {
        // The parent receives null in its fourth position, and biometricWorker is not null-checked
        // here, so it may be null.
        super(userSession, apiKeyUseCase, context, null, biometricWorker);
        Intrinsics.checkNotNullParameter(userSession, "userSession");
        // The token refresher is checked under the name getApiKeyUseCase, which is the name a
        // failure message reports.
        Intrinsics.checkNotNullParameter(apiKeyUseCase, "getApiKeyUseCase");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(oAuthLoginRequest, "oAuthLoginRequest");
        Intrinsics.checkNotNullParameter(isShowDialogTokenEmpty, "isShowDialogTokenEmpty");
        this.userSession = userSession;
        this.apiKeyUseCase = apiKeyUseCase;
        this.biometricWorker = biometricWorker;
        this.oAuthLoginRequest = oAuthLoginRequest;
        this.tokenEmptyDialogFlag = isShowDialogTokenEmpty;
    }

    @Override // app.login.SessionExtender
    public OAuthExtendSessionRequest createExtendSessionRequest() {
        // The refresh token is read on each call, so a token updated since construction is used.
        return this.oAuthLoginRequest.makeOAuthExtendSessionRequest(this.userSession.getRefreshToken());
    }

    @Override // app.login.SessionExtender
    public void denyBiometricAndShowDialog() {
        BiometricWorker biometricWorker = this.biometricWorker;
        // Without a worker only the dialog flag is set.
        if (biometricWorker != null) {
            biometricWorker.setPermissions(BiometricWorker.STATUS.USER_NOT_ALLOWED);
        }
        this.tokenEmptyDialogFlag.setValue(Boolean.TRUE);
    }
}
