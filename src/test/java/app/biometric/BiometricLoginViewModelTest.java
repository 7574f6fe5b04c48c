package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import androidx.biometric.BiometricPrompt;
import androidx.lifecycle.MutableLiveData;
import app.livedata.SingleLiveEvent;
import app.login.ui.LoginCommand;
import app.login.ui.LoginEvent;
import app.login4.WebLoginController;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.Continuation;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sg.com.selsadex.loginmodule.external.data.BiometricWorker;

/** J17: a recognised fingerprint renews the session with the stored refresh token and closes the login; a lockout turns biometric login off. */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginViewModelTest extends AppBackendTest {
    private final MutableLiveData<LoginCommand> ui = new MutableLiveData<>();
    private final SingleLiveEvent<LoginEvent> events = new SingleLiveEvent<>();

    /** The prompt's answer, handed to the app's biometric login handler as the prompt callback does. */
    private void prompt(Function2<BiometricAuthHandler, Continuation<Object>, Object> answer) {
        BiometricAuthHandler handler = TestBackend.koin(BiometricAuthHandler.class, "login", ui, events);
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object>) (scope, continuation) ->
                        answer.invoke(handler, (Continuation<Object>) (Continuation<?>) continuation));
    }

    @Test
    public void recognisedFingerprintRenewsTheSession() throws Exception {
        WebLoginController controller = TestBackend.logIn("fingers");
        String token = controller.getToken();
        prompt((handler, continuation) -> handler.handleSuccess(null, continuation));
        TestBackend.await(() -> events.getValue() == LoginEvent.DismissEvent.INSTANCE);
        assertEquals(LoginEvent.DismissEvent.INSTANCE, events.getValue());
        assertNotEquals(token, controller.getToken());
        assertTrue(controller.isUserLoggedIn());
    }

    @Test
    public void lockoutTurnsBiometricLoginOff() throws Exception {
        WebLoginController controller = TestBackend.logIn("locked");
        controller.getBiometricWorker().setPermissions(BiometricWorker.STATUS.USER_ALLOWED);
        prompt((handler, continuation) -> handler.handleError(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts", continuation));
        TestBackend.await(() -> ui.getValue() instanceof LoginCommand.ErrorState);
        assertEquals(new LoginCommand.ErrorState(BiometricPrompt.ERROR_LOCKOUT, "Too many attempts"), ui.getValue());
        assertEquals(BiometricWorker.STATUS.USER_NOT_ALLOWED, controller.getBiometricWorker().getPermissions());
    }
}
