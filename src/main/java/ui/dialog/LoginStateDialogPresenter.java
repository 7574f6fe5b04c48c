/*
 * Maps state objects from three sources to dialogs. Success-like states each get their own dialog
 * action, shown with the inherited lifecycle binding. Failure states go to showError, and the
 * remaining states show nothing. Extending ErrorDialogPresenter gives it the exception-to-dialog
 * mapping, including the login retry for a SilentException.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.ComponentActivity;

import app.content.state.ContentEventHandler.Action;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import app.login6.LoginViewModel;
import app.station.presenter.BiometricEvents.BiometricState;
import app.mitezo.PlaybackEvents.PlaybackEvent;

public final class LoginStateDialogPresenter extends ErrorDialogPresenter implements StateDialogDisplay {

    public LoginStateDialogPresenter(ComponentActivity activity, LoginViewModel loginStateViewModel) {
        super(activity, loginStateViewModel);
    }

    @Override
    public void showLoginState(Context context, Action state) {
        // DataLoaded and EpisodeChosen reach empty branches and show nothing, and any subtype not
        // listed is also ignored.
        if (state instanceof Action.DataRefreshed) {
            Dialog dialog = new DialogFactory().createDialog(context, new DialogAction.EmptyAction());
            observeDialog(dialog);
            dialog.show();
        } else if (state instanceof Action.DataLoaded) {
        } else if (state instanceof Action.EpisodeLoaded) {
            Dialog dialog = new DialogFactory().createDialog(context, new DialogAction.CloseAction());
            observeDialog(dialog);
            dialog.show();
        } else if (state instanceof Action.EpisodeChosen) {
        } else if (state instanceof Action.LoadFailed) {
            // The failure's exception goes through the same type-based mapping as every other
            // error, so a SilentException here also offers to log in again.
            showError(context, ((Action.LoadFailed) state).getEx());
        }
    }

    @Override
    public void showAccountState(Context context, BiometricState state) {
        // Only Success and Error produce a dialog; any other state is ignored.
        if (state instanceof BiometricState.Success) {
            Dialog dialog = new DialogFactory().createDialog(context, new DialogAction.DismissOnlyAction());
            observeDialog(dialog);
            dialog.show();
        } else if (state instanceof BiometricState.Error) {
            showError(context, ((BiometricState.Error) state).getError());
        }
    }

    @Override
    public void showSecurityState(Context context, PlaybackEvent state) {
        if (state instanceof PlaybackEvent.Success) {
            Dialog dialog = new DialogFactory().createDialog(context, new DialogAction.ResetAction());
            observeDialog(dialog);
            dialog.show();
        } else if (state instanceof PlaybackEvent.Error) {
            // The event's value is passed as the exception; if it is null, showError falls back to
            // the generic error text.
            showError(context, ((PlaybackEvent.Error) state).getValue());
        }
    }
}
