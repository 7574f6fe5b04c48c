/*
 * Acts on incoming login data; run does nothing, so all work happens in handleLoginData. If the
 * session needs an import, the old login is migrated and the flag is cleared. Otherwise, valid
 * request data is checked against the session's logout and validity flags to choose LogoutStep,
 * BiometricSetupStep or a session restore, and invalid request data logs out.
 */
package app.login.step;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.login4.WebLoginController;

import app.login2.OldLoginMigrator;
import app.login2.SessionRestorer;

import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public final class ImportCheckStep implements LoginStep {
    private final WebLoginController manager;

    public ImportCheckStep(WebLoginController manager) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        this.manager = manager;
    }

    private final void checkLoginState(ApiRequestData loginRequestData) {
        if (getManager().getUserSession().isUserLogout()) {
            getManager().setState(new LogoutStep(getManager()));
        } else if (getManager().getUserSession().isValid()) {
            getManager().setState(new BiometricSetupStep(getManager()));
        } else {
            new SessionRestorer(getManager(), loginRequestData).restoreSession();
        }
    }

    @Override
    public void run() {
        LoginStepDefaults.runDefault(this);
    }

    @Override
    public void handleLoginData(ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
        Intrinsics.checkNotNullParameter(loginRequestData, "loginRequestData");
        Intrinsics.checkNotNullParameter(oldLoginInfoProvider, "oldLoginInfoProvider");
        if (getManager().getUserSession().importRequired()) {
            OldLoginMigrator migrator = getManager().getLoginStateHandler();
            // unit is null only when the controller has no migrator, and that case sends the flow
            // to LogoutStep.
            Unit unit;
            if (migrator != null) {
                migrator.migrate();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
            if (unit == null) {
                getManager().setState(new LogoutStep(getManager()));
            }
            // The flag is cleared even when migration was skipped, so the next call takes the
            // request-data branch instead of trying to import again.
            getManager().getUserSession().setImportRequired(false);
        } else if (getManager().getUserSession().isValidRequestData()) {
            checkLoginState(loginRequestData);
        } else {
            getManager().setState(new LogoutStep(getManager()));
        }
    }

    public WebLoginController getManager() {
        return this.manager;
    }
}
