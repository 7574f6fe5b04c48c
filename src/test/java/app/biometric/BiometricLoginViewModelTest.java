package app.biometric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.login4.WebLoginController;
import app.login6.LoginViewModel;
import app.podcast.util2.ViewIds;
import app.ui.binding.ItemSwitchBinding;
import kotlin.Unit;
import net.selsadex.fm92.AppBackendTest;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.view.accountSettings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab.LoginRedirectUrlActivity;

/**
 * Settings' toggle asks for a fingerprint and keeps the user's permission; the next login is a
 * fingerprint that renews the session; once the session is cleared the fingerprint login fails and says so;
 * a lockout at a later login turns biometric login off.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginViewModelTest extends AppBackendTest {
    /** The settings list's first row: biometric login, for a signed-in user on a device with the hardware. */
    private static ItemSwitchBinding firstRow(Activity settings) {
        RecyclerView list = settings.findViewById(ViewIds.itemList);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1600);
        return ItemSwitchBinding.bind(list.getChildAt(0));
    }

    /** Opens the login screen the activity started; returns once it shows the fingerprint prompt. */
    private static void prompt(Activity from) throws InterruptedException {
        Robolectric.buildActivity(LoginRedirectUrlActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        TestBackend.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
    }

    @Test
    public void fingerprintEnabledInSettingsSignsTheUserInUntilALockout() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        WebLoginController controller = TestBackend.logIn("fingers");
        String token = controller.getToken();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class).setup();
        firstRow(settings.get()).getRoot().performClick();
        prompt(settings.get());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestBackend.await(controller::isPermissionGranted);
        settings.pause().resume();
        assertTrue(firstRow(settings.get()).toggle.isChecked());

        String[] signedIn = new String[1];
        LoginViewModel login = TestBackend.koin(LoginViewModel.class, null);
        login.login(settings.get(), false, user -> { signedIn[0] = (String) user; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        prompt(settings.get());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestBackend.await(() -> signedIn[0] != null);
        assertNotEquals(token, controller.getToken());
        assertTrue(controller.isUserLoggedIn());

        // The session cleared (its token expired), the fingerprint can't renew it: the login fails and its screen closes.
        controller.resetSession();
        boolean[] failed = {false};
        login.login(settings.get(), false, user -> Unit.INSTANCE, () -> { failed[0] = true; return Unit.INSTANCE; });
        prompt(settings.get());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestBackend.await(() -> failed[0]);
        assertTrue(failed[0]);
        assertFalse(controller.isUserLoggedIn());

        login.login(settings.get(), false, user -> Unit.INSTANCE, () -> Unit.INSTANCE);
        prompt(settings.get());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
        TestBackend.await(() -> !controller.isPermissionGranted());
        assertFalse(controller.isPermissionGranted());
    }
}
