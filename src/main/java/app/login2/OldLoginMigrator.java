/*
 * Moves credentials saved by an older login store into the current session. The constructor reads
 * the username, password, login state, device id and login type from the provider once. migrate
 * then either sends the controller to a logout step, or saves the session and fills the request's
 * credential map. Google logins need a username and a prior login, while other types also need a
 * password. Only non-Google logins go on to the biometric login step.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;
import app.login4.WebLoginController;
import app.login.step.BiometricLoginPresenter;
import app.login.step.LogoutStep;

import sg.com.selsadex.loginmodule.external.data.BiometricWorker;
import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;
import sg.com.selsadex.loginmodule.external.data.login.LoginType;

public final class OldLoginMigrator {

    private final OldLoginInfoProvider oldLoginInfoProvider;
    private final WebLoginController loginManager;
    private final String username;
    private final String password;
    private final boolean wasLoggedIn;
    private final String deviceId;
    private final String loginType;
    private final ApiRequestData apiRequestData;
    private boolean migrated;

    public OldLoginMigrator(ApiRequestData apiRequestData, OldLoginInfoProvider oldLoginInfoProvider, WebLoginController loginManager) {
        Intrinsics.checkNotNullParameter(apiRequestData, "apiRequestData");
        Intrinsics.checkNotNullParameter(oldLoginInfoProvider, "oldLoginInfoProvider");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        this.apiRequestData = apiRequestData;
        this.oldLoginInfoProvider = oldLoginInfoProvider;
        this.loginManager = loginManager;
        this.username = oldLoginInfoProvider.getUsername();
        this.password = oldLoginInfoProvider.getPassword();
        this.wasLoggedIn = oldLoginInfoProvider.wasLoggedIn();
        this.deviceId = oldLoginInfoProvider.getDeviceId();
        this.loginType = oldLoginInfoProvider.getLoginType();
    }

    private final void applyCredentials() {
        // Biometric permission is copied only when it is enabled in the old store; otherwise the
        // worker's current permission stays as it is.
        if (oldLoginInfoProvider.getBiometricEnabled()) {
            loginManager.getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_ALLOWED);
        }
        apiRequestData.getLoginCredentials().put("username", username);
        apiRequestData.getLoginCredentials().put("password", password);
        apiRequestData.getLoginCredentials().put("deviceid", deviceId);
        migrated = true;
    }

    public final void migrate() {
        // The user is marked logged out first, so every early return to the logout step leaves
        // that flag set; only the success branches clear it.
        loginManager.getUserSession().setUserLogout(true);
        if (Intrinsics.areEqual(loginType, "google")) {
            // The Google branch needs no password, only a non-empty username and a prior login.
            if ((username.length() == 0) || !wasLoggedIn) {
                loginManager.setState(new LogoutStep(loginManager));
                return;
            }
            apiRequestData.setLoginType(LoginType.GOOGLE.name());
            loginManager.getUserSession().setUserLogout(false);
            // Here the session is saved before the credentials enter the map, while the other
            // branch fills the map first. No state change follows in this branch.
            loginManager.getUserSession().saveSession(apiRequestData);
            applyCredentials();
            return;
        }
        if ((password.length() == 0) || (username.length() == 0) || !wasLoggedIn) {
            loginManager.setState(new LogoutStep(loginManager));
        } else {
            applyCredentials();
            loginManager.getUserSession().setUserLogout(false);
            loginManager.getUserSession().saveSession(apiRequestData);
            loginManager.setState(new BiometricLoginPresenter(loginManager, apiRequestData, new BtUserTypeUseCase(), () -> kotlin.Unit.INSTANCE));
        }
    }
}
