/*
 * Starts a stub server once for the class and points the service factory at it. It then opens the
 * main activity through AppStart.follow and reads the update dialog that appears. The second test
 * calls the version checker directly with version strings. This class manages its own server
 * instead of extending AppBackendTest.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.di7.ServiceFactory;
import net.selsadex.fm92.AppStart;
import net.selsadex.fm92.TestBackend;
import net.selsadex.fm92.view.main.MainActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stub.StubServer;

/**
 * The main screen checks the stand-in's app config at start; a latest version above the app's
 * offers the update (Later / Update), a forced one above it leaves Update only.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    /**
     * The field is shared by the two class hooks: set before any test runs and stopped after all
     * of them.
     */
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = StubServer.start();
        ServiceFactory.setBaseUrl(server.contentUrl());
    }

    @AfterClass
    public static void stop() {
        server.stop();
        // The base url is set back to null once the server is stopped, so the factory no longer
        // points at it.
        ServiceFactory.setBaseUrl(null);
    }

    @Test
    public void updatePromptFollowsTheServedVersions() throws Exception {
        // With 4.4 and 1.0.0 served, the dialog's negative button (Later) is visible; with both
        // values at 4.4 it must be gone.
        server.setVersions("4.4", "1.0.0");
        assertEquals(View.VISIBLE, prompt().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        server.setVersions("4.4", "4.4");
        assertEquals(View.GONE, prompt().getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    private static AlertDialog prompt() throws InterruptedException {
        // Earlier dialogs are cleared so the search below only sees the one this start shows.
        ShadowDialog.reset();
        AppStart.follow(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TestBackend.await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(AlertDialog.class::isInstance));
        // Returns the first AlertDialog shown, after the wait above has seen one.
        return (AlertDialog) ShadowDialog.getShownDialogs().stream().filter(AlertDialog.class::isInstance).findFirst().get();
    }

    /** Sections compare as numbers; the minimum outranks the latest; unreadable versions ask nothing. */
    @Test
    public void versionRules() {
        AppUpdateUseCase useCase = new VersionUpdateChecker();
        // Section by section, 4.3.9 against 4.3.10 compares 9 with 10 as numbers, so an update is
        // found even though "10" sorts before "9" as text.
        assertTrue(useCase.checkUpdate("4.3.9", "4.3", "4.3.10", "u") instanceof AppUpdateUseCase.UpdateState.UpdateAvailable);
        // 4.10 against 4.9 compares 10 with 9, so no update is asked.
        assertEquals(AppUpdateUseCase.Status.UpToDate.INSTANCE, useCase.checkUpdate("4.10", "4.9", "4.10", "u"));
        // An empty string and "4.x" can't be read, and the result is up to date.
        assertEquals(AppUpdateUseCase.Status.UpToDate.INSTANCE, useCase.checkUpdate("4.3", "", "4.x", "u"));
        // 5 is below 5.0.1, so the result must be something other than the plain update-available
        // state even though 6 is also served.
        assertFalse(useCase.checkUpdate("5", "5.0.1", "6", "u") instanceof AppUpdateUseCase.UpdateState.UpdateAvailable);
    }
}
