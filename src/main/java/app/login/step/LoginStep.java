/*
 * Contract for a login-flow step: run performs the step's action, and handleLoginData receives
 * request data. handleLoginData defaults to LoginStepDefaults, which only null-checks both
 * arguments.
 */
package app.login.step;

import kotlin.jvm.internal.Intrinsics;

import sg.com.selsadex.loginmodule.external.data.OldLoginInfoProvider;
import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData;

public interface LoginStep {
    public void run();
    public default void handleLoginData(ApiRequestData loginRequestDataProvider, OldLoginInfoProvider oldLoginInfoProvider) { LoginStepDefaults.handleLoginDataDefault(this, loginRequestDataProvider, oldLoginInfoProvider); }

    // Default bodies shared by steps that do nothing for an event.
    public abstract class LoginStepDefaults {
        /**
         * Empty body for steps whose run has nothing to do.
         */
        public static void runDefault(LoginStep step) {
        }

        /**
         * Throws on a null argument but otherwise ignores the data.
         */
        public static void handleLoginDataDefault(LoginStep step, ApiRequestData loginRequestData, OldLoginInfoProvider oldLoginInfoProvider) {
            Intrinsics.checkNotNullParameter(loginRequestData, "loginRequestData");
            Intrinsics.checkNotNullParameter(oldLoginInfoProvider, "oldLoginInfoProvider");
        }
    }
}
