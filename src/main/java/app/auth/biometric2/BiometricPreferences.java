/*
 * Resets the biometric permission state kept by a worker, depending on the kind of login recorded
 * in a user session. Both objects come in through the constructor and must not be null. clear and
 * resetPermissions run the same check, so callers may use either one.
 */
package app.auth.biometric2;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricPreferences {
	private final sg.com.selsadex.loginmodule.external.data.BiometricWorker biometricWorker;
	private final sg.com.selsadex.loginmodule.external.data.UserSession userSession;

	public BiometricPreferences(sg.com.selsadex.loginmodule.external.data.BiometricWorker biometricWorker,
			sg.com.selsadex.loginmodule.external.data.UserSession userSession) {
		Intrinsics.checkNotNullParameter(biometricWorker, "biometricWorker");
		Intrinsics.checkNotNullParameter(userSession, "userSession");
		this.biometricWorker = biometricWorker;
		this.userSession = userSession;
	}

	/** The same as resetPermissions (the login screen's name for it). */
	public final void clear() {
		resetPermissions();
	}

	public final void resetPermissions() {
		sg.com.selsadex.loginmodule.external.data.BiometricWorker biometricWorker = this.biometricWorker;
		// Only social-login sessions are changed, and a USER_NOT_ALLOWED status is left as it is;
		// any other status is set back to NOT_REQUESTED.
		if (this.userSession.isSocialLogin() && biometricWorker
				.getPermissions() != sg.com.selsadex.loginmodule.external.data.BiometricWorker.STATUS.USER_NOT_ALLOWED) {
			biometricWorker.setPermissions(sg.com.selsadex.loginmodule.external.data.BiometricWorker.STATUS.NOT_REQUESTED);
		}
	}
}
