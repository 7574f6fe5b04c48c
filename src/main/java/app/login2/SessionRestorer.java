/*
 * Decides the startup login state from the stored session. An empty stored request or a logged-out
 * flag leads to the logout step. A password-type session is first refreshed with client details
 * from the latest request data, then routed by its stored password. Any other login type is
 * reported to the login store as an expired-token error.
 */
package app.login2;

import app.login5.GoogleUnauthorizedException;
import app.login5.LoginErrorMessage;
import kotlin.jvm.internal.Intrinsics;
import app.login4.WebLoginController;
import app.login.step.BiometricLoginPresenter;
import app.login.step.LogoutStep;

import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;
import sg.com.selsadex.loginmodule.external.data.login.LoginType;

public final class SessionRestorer {

    private final WebLoginController loginManager;
    private final ApiRequestData latestData;

    public SessionRestorer(WebLoginController loginManager, ApiRequestData latestData) {
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        Intrinsics.checkNotNullParameter(latestData, "latestData");
        this.loginManager = loginManager;
        this.latestData = latestData;
    }

    public final void restoreSession() {
        ApiRequestData requestData = loginManager.getUserSession().getRequestData();
        if (!requestData.isEmpty() && !loginManager.getUserSession().isUserLogout()) {
            if (Intrinsics.areEqual(loginManager.getUserSession().getLoginType(), LoginType.PASSWORD.name())) {
                // Each client field is copied only when the latest data has it, so a missing key
                // keeps the stored value instead of erasing it.
                String appversion = latestData.getLoginCredentials().get("appversion");
                if (appversion != null) {
                    requestData.getLoginCredentials().put("appversion", appversion);
                }
                String appname = latestData.getLoginCredentials().get("appname");
                if (appname != null) {
                    requestData.getLoginCredentials().put("appname", appname);
                }
                String osversion = latestData.getLoginCredentials().get("osversion");
                if (osversion != null) {
                    requestData.getLoginCredentials().put("osversion", osversion);
                }
                String osname = latestData.getLoginCredentials().get("osname");
                if (osname != null) {
                    requestData.getLoginCredentials().put("osname", osname);
                }
                String devicename = latestData.getLoginCredentials().get("devicename");
                if (devicename != null) {
                    requestData.getLoginCredentials().put("devicename", devicename);
                }
                // A null password changes no state. An empty password leads to logout, and a
                // non-empty one leads to the biometric login step with the refreshed request data.
                String str = requestData.getLoginCredentials().get("password");
                if (str != null) {
                    boolean isEmpty = true;
                    if (str.length() != 0) {
                        isEmpty = false;
                    }
                    if (isEmpty) {
                        loginManager.setState(new LogoutStep(loginManager));
                    } else {
                        loginManager.setState(new BiometricLoginPresenter(loginManager, requestData, new BtUserTypeUseCase(), () -> kotlin.Unit.INSTANCE));
                    }
                }
            } else {
                // Sessions of other login types are not resumed here; the error is tagged with the
                // stored login type.
                loginManager.getLoginStore().notifyError(loginManager.getUserSession().getLoginType(), new GoogleUnauthorizedException(LoginErrorMessage.EXPIRED_TOKEN_MESSAGE.getMessage()));
            }
        } else {
            loginManager.setState(new LogoutStep(loginManager));
        }
    }
}
