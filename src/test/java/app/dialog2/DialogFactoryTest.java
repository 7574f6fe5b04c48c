/*
 * Checks the dialogs built by `DialogFactory` for four confirm actions and for the dismiss-only
 * note. `tap` builds a new dialog for each press, shows it and clicks one button. A shared counter
 * records how often the go-on callback ran. The test expects the first button to be labelled
 * Cancel and to leave the counter unchanged, and the second button to add one. For the follow note
 * it checks the text and that all three buttons are hidden.
 */
package app.dialog2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.selsadex.fm92.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * In the unfollow (prompt), download (option) and confirm dialogs Cancel cancels and the other button
 * goes on; the note after a follow says the show is followed, with no button that does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogFactoryTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Returns the clicked button so the caller can read its label after the click.
     */
    private View tap(DialogAction action, int button) {
        Dialog dialog = new DialogFactory().createDialog(activity, action);
        dialog.show();
        dialog.findViewById(button).performClick();
        return dialog.findViewById(button);
    }

    @Test
    public void cancelCancelsAndTheOtherButtonGoesOn() {
        // A one-element array lets the lambda change the count, because captured locals must be
        // effectively final.
        int[] went = {0};
        Function0<Unit> goOn = () -> { went[0]++; return Unit.INSTANCE; };
        // Each action gets `goOn` as its first callback and a no-op as its second, so only the
        // go-on path can move the counter.
        for (DialogAction action : List.of(new DialogAction.ConfirmCloseFifthAction(goOn, () -> Unit.INSTANCE),
                new DialogAction.ConfirmCloseFourthAction(goOn, () -> Unit.INSTANCE),
                new DialogAction.ConfirmCloseAltAction(goOn, () -> Unit.INSTANCE),
                new DialogAction.ConfirmCloseAltTwoAction(goOn, () -> Unit.INSTANCE))) {
            int before = went[0];
            assertEquals("Cancel", ((TextView) tap(action, R.id.dialogFirstButton)).getText().toString());
            assertEquals(before, went[0]);
            // A fresh dialog is made here, because the Cancel press above acted on a different
            // one.
            tap(action, R.id.dialogSecondButton);
            assertEquals(before + 1, went[0]);
        }

        Dialog followed = new DialogFactory().createDialog(activity, new DialogAction.DismissOnlyAction());
        followed.show();
        assertEquals("Show followed", ((TextView) followed.findViewById(R.id.dialogText)).getText().toString());
        // Every one of the three buttons must be `GONE`, not just disabled or hidden from view.
        for (int button : new int[] {R.id.dialogFirstButton, R.id.dialogSecondButton, R.id.iconButton}) {
            assertEquals(View.GONE, followed.findViewById(button).getVisibility());
        }
    }
}
