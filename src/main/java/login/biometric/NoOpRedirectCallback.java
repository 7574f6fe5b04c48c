package login.biometric;

import app.login.ui.LoginResult;

import hl.l_2;

import il.o_2;
import il.q_2;

import uk.w_2;

/**
 * Receives the LoginResult from the redirect and does nothing with it.
 */
final class NoOpRedirectCallback extends q_2 implements l_2 {
    public static final NoOpRedirectCallback INSTANCE = new NoOpRedirectCallback();

    NoOpRedirectCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        onRedirectResult((LoginResult) result);
        return w_2.a;
    }

    public final void onRedirectResult(LoginResult it) {
        o_2.f(it, "it");
    }
}
