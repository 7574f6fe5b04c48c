/*
 * Saves the user type "bt_premium" on the controller's session only when the stored request data
 * has service code "bt" and the controller reports a logged-in user; otherwise nothing changes.
 */
package app.login2;

import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

public final class PremiumTypeUpdater {

    private final WebLoginController loginManager;

    public PremiumTypeUpdater(WebLoginController loginManager) {
        Intrinsics.checkNotNullParameter(loginManager, "loginManager");
        this.loginManager = loginManager;
    }

    public final void applyPremiumType() {
        if (Intrinsics.areEqual(loginManager.getUserSession().getRequestData().getServiceCode(), "bt") && loginManager.isUserLoggedIn()) {
            loginManager.getUserSession().saveUserType("bt_premium");
        }
    }
}
