/*
 * Drives the app from the launcher through a web sign-in, turns on biometric login in Settings
 * through a simulated prompt, logs out, then signs in again with the prompt after one failed
 * attempt. Control moves between MainActivity, SettingsActivity and LoginRedirectUrlActivity by
 * taking each intent the shadow recorded as started and building that activity with Robolectric.
 * The WebLoginController fetched through TestBackend.koin is polled to learn when permission and
 * login state change. The biometric manager is told authentication can succeed before any screen
 * is built.
 */
package net.selsadex.fm92;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.login4.WebLoginController;
import app.ui.binding.ItemSwitchBinding;
import java.net.HttpURLConnection;
import java.net.URL;
import net.selsadex.fm92.view.accountSettings.SettingsActivity;
import net.selsadex.fm92.view.main.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowLooper;
import sg.com.selsadex.loginmodule.usecase.startlogin.impl.activity.customtab.LoginRedirectUrlActivity;

/**
 * From the start: signed in on the account tab, the user turns Settings' biometric login on (the
 * prompt, the enrolled finger), logs out from the settings header, and the account tab's Sign in with
 * the finger (after one that isn't enrolled) signs them in again.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricSignInTest extends AppBackendTest {
    /** Opens the login screen the activity started. */
    private static ActivityController<LoginRedirectUrlActivity> login(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call consumes
        // one start and must directly follow the tap that launched the login screen.
        return Robolectric.buildActivity(LoginRedirectUrlActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    @Test
    public void enrolledFingerSignsInAgainAfterLogout() throws Exception {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppStart.onboard(AppStart.follow(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("net.selsadex.fm92")))).setup();
        View screen = main.get().getWindow().getDecorView();
        WebLoginController session = TestBackend.koin(WebLoginController.class, null);
        main.get().findViewById(R.id.accountDestination).performClick();
        AppStart.settle(main.get(), "Sign in");
        assertTrue(AppStart.tap(screen, "Sign in"));
        ActivityController<LoginRedirectUrlActivity> web = login(main.get());
        // The login screen starts a view intent for its page; opening that URL directly with
        // redirects off exposes the Location header a browser would follow back into the app.
        HttpURLConnection page = (HttpURLConnection) new URL(shadowOf(web.get()).getNextStartedActivity().getDataString()).openConnection();
        page.setInstanceFollowRedirects(false);
        web.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location")))); // the browser's redirect
        // Login is done once the redirect activity finishes itself.
        TestBackend.await(() -> web.get().isFinishing());

        assertTrue(AppStart.tap(screen, "Settings Icon"));
        // Settings opens only from the intent the settings icon started.
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup();
        AppStart.settle(settings.get(), "Biometric login");
        ((RecyclerView) settings.get().findViewById(R.id.itemList)).getChildAt(0).performClick();
        // Building the login screen that the toggle started lets it run, which the prompt wait
        // below needs.
        login(settings.get());
        TestBackend.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The switch is read only after the controller reports the permission as granted.
        TestBackend.await(session::isPermissionGranted);
        // Pausing and resuming runs the resume path before the switch state is checked.
        settings.pause().resume();
        AppStart.settle(settings.get(), "Biometric login");
        assertTrue(ItemSwitchBinding.bind(((RecyclerView) settings.get().findViewById(R.id.itemList)).getChildAt(0)).toggle.isChecked());
        settings.get().findViewById(R.id.headerOne).performClick();
        TestBackend.await(() -> !session.isUserLoggedIn()); // the server answers while the spinner shows
        settings.get().getOnBackPressedDispatcher().onBackPressed();
        // The main screen is resumed so the account tab is shown again after Settings closes.
        main.pause().resume();
        assertTrue(AppStart.settle(main.get(), "You are signed out").contains("You are signed out"));

        assertTrue(AppStart.tap(screen, "Sign in"));
        ActivityController<LoginRedirectUrlActivity> finger = login(main.get());
        TestBackend.await(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.failCurrentSessionOnce(); // a finger that isn't enrolled: the prompt stays
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestBackend.await(() -> finger.get().isFinishing());
        String account = AppStart.settle(main.get(), "Settings Icon");
        // The screen text is the failure message, so a failed check shows what was on screen.
        assertFalse(account, account.contains("You are signed out"));
        main.pause().stop().destroy(); // as the app ends: a composition left running holds the next test's frames
        // Idling runs the work the teardown posted to the main looper before the next test.
        ShadowLooper.idleMainLooper();
    }
}
