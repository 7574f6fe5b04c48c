package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import app.core2.UpdateDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** J26: the app config's versions decide the update prompt, and a required update can't be declined. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private final AppUpdateUseCase useCase = new VersionUpdateChecker();

    @Test
    public void olderThanMinimumGetsAForcedDialogWithoutDecline() {
        AppUpdateUseCase.Status status = useCase.checkUpdate("4.3.2.6150", "4.3.10", "4.4", "market://app");
        assertTrue(status instanceof AppUpdateUseCase.UpdateState.UpdateRequired);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new UpdateDialog().showUpdateDialog(activity, true, "4.3.2.6150", "4.4", new UpdateDialog.Listener() {
            public void negativeClickListener() { }
            public void positiveClickListener() { }
        });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** Sections compare as numbers; the minimum outranks the latest; unreadable versions ask nothing. */
    @Test
    public void versionRules() {
        assertTrue(useCase.checkUpdate("4.3.9", "4.3", "4.3.10", "u") instanceof AppUpdateUseCase.UpdateState.UpdateAvailable);
        assertEquals(AppUpdateUseCase.Status.UpToDate.INSTANCE, useCase.checkUpdate("4.10", "4.9", "4.10", "u"));
        assertEquals(AppUpdateUseCase.Status.UpToDate.INSTANCE, useCase.checkUpdate("4.3", "", "4.x", "u"));
        assertFalse(useCase.checkUpdate("5", "5.0.1", "6", "u") instanceof AppUpdateUseCase.UpdateState.UpdateAvailable);
    }
}
