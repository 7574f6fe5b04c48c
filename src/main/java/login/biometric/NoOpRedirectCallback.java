/*
 * Result callback for the login redirect activity. It accepts a LoginResult, does nothing beyond a
 * non-null check and always returns Unit.
 */
package login.biometric;

import app.login.ui.LoginResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class NoOpRedirectCallback extends Lambda implements Function1 {
    public static final NoOpRedirectCallback INSTANCE = new NoOpRedirectCallback();

    NoOpRedirectCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        // A null or non-LoginResult argument fails in the cast or the null check.
        onRedirectResult((LoginResult) result);
        return Unit.INSTANCE;
    }

    public final void onRedirectResult(LoginResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
