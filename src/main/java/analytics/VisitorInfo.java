/*
 * Reads visitor details from the WebLoginController each time a getter is called, with no caching,
 * so every value reflects the session at call time.
 */
package analytics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

public final class VisitorInfo {
    private final Context context;
    private final WebLoginController loginManager;

    public VisitorInfo(Context context, WebLoginController loginManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        this.context = context;
        this.loginManager = loginManager;
    }

    public final String getDeviceId() {
        return this.loginManager.getDeviceId(this.context);
    }

    /**
     * A logged-in session yields a state carrying the session's GA user type; a logged-out session
     * yields the shared LoggedOut instance.
     */
    public final LoginState getLoginState() {
        return !this.loginManager.getUserSession().isUserLogout() ? new LoginState.LoggedIn(this.loginManager.getUserSession().getGaUserType()) : LoginState.LoggedOut.INSTANCE;
    }

    public final String getVisitorId() {
        return this.loginManager.getUserSession().getVisitorId();
    }
}
