/*
 * Turns exceptions into error dialogs shown over an activity. showError tests the exception's type
 * in a fixed order to choose a DialogAction and looks up a localized message through
 * LocaleManager. It then builds the dialog, registers it with the inherited lifecycle binding and
 * shows it. showFragmentError does the same for an action chosen by the caller, but only while the
 * fragment is attached. A SilentException instead gets a button that starts login again through
 * the stored view model.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import app.core.LocaleManager;
import app.dialog2.DialogAction;
import app.dialog2.DialogFactory;
import app.login6.LoginViewModel;
import app.podcast.util2.AppResourceIds;
import app.scroll.AccessException;
import app.scroll.AccountException;
import app.scroll.RestrictionException;
import app.scroll.ServerException;
import app.scroll.SilentException;
import app.scroll.ValidationException;

import java.net.UnknownHostException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class ErrorDialogPresenter extends DialogLifecycleBinder implements ErrorDialogDisplay {
    private final ComponentActivity activity;
    private final LoginViewModel loginStateViewModel;

    public ErrorDialogPresenter(ComponentActivity activity, LoginViewModel loginStateViewModel) {
        super(activity);
        this.activity = activity;
        this.loginStateViewModel = loginStateViewModel;
    }

    /**
     * Static accessors expose the private fields to code outside this class.
     */
    public static final ComponentActivity getActivity(ErrorDialogPresenter presenter) {
        return presenter.activity;
    }

    public static final LoginViewModel getLoginStateViewModel(ErrorDialogPresenter presenter) {
        return presenter.loginStateViewModel;
    }

    @Override
    public void showError(Context context, Throwable e) {
        // The checks run top to bottom and the first match wins, so an exception that extends more
        // than one of these types takes the earlier branch.
        DialogAction type;
        if (e instanceof SilentException) {
            Function0 action = new LoginAction();
            // Only the first argument is given. Under Kotlin's default-argument convention, mask 2
            // marks the second parameter as omitted, so it takes its default.
            type = new DialogAction.ConfirmCloseThirdAction(action, null, 2, null);
        }
        else if (e instanceof ServerException) {
            String text = LocaleManager.instance.getString(AppResourceIds.serverError);
            // Mask 1 leaves the header at its default, with null passed as a placeholder.
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        else if (e instanceof ValidationException) {
            String text = LocaleManager.instance.getString(AppResourceIds.networkError);
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        else if (e instanceof UnknownHostException) {
            String text = LocaleManager.instance.getString(AppResourceIds.networkError);
            // Unknown hosts share the network error text with validation failures.
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        else if (e instanceof AccessException) {
            String text = LocaleManager.instance.getString(AppResourceIds.accessError);
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        else if (e instanceof AccountException) {
            String header = LocaleManager.instance.getString(AppResourceIds.accountErrorTitle);
            String text = LocaleManager.instance.getString(AppResourceIds.accountErrorMessage);
            // This is the only branch that sets both a header and a message.
            type = new DialogAction.HeaderMessageAction(header, text);
        }
        else if (e instanceof RestrictionException) {
            String text = LocaleManager.instance.getString(AppResourceIds.restrictionError);
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        else {
            // Uses the exception's own message if there is one. If the exception or its message is
            // null, it uses the generic error text; for example, new RuntimeException("Timeout")
            // shows "Timeout".
            String text; if (e == null || (text = e.getMessage()) == null)
                text = LocaleManager.instance.getString(AppResourceIds.genericError);
            type = new DialogAction.HeaderMessageAction(null, text, 1, null);
        }
        Dialog dialog = new DialogFactory().createDialog(context, type);
        // The dialog is registered before it is shown, so it is bound to the activity's lifecycle
        // for the whole time it is visible.
        observeDialog(dialog);
        dialog.show();
    }

    @Override
    public void showFragmentError(Fragment fragment, DialogAction type) {
        // The dialog is shown only when fragment.isAdded() returns true. Otherwise the call does
        // nothing.
        if (fragment.isAdded()) {
            // The isAdded guard means the fragment is attached, so requireContext has a host
            // context to return.
            Dialog dialog = new DialogFactory().createDialog(fragment.requireContext(), type);
            observeDialog(dialog);
            dialog.show();
        }
    }

    /**
     * Inner class, so it can read the enclosing presenter's view model and activity when the login
     * button is pressed.
     */
    private final class LoginAction extends Lambda implements Function0 {
        LoginAction() {
            super(0);
        }

        public final void loginAgain() {
            // Passes the activity and false explicitly. Mask 12 sets the bits for the third and
            // fourth parameters, so those two take their defaults.
            LoginViewModel.login$default(ErrorDialogPresenter.this.loginStateViewModel, activity, false, null, null, 12, null);
        }

        @Override
        public Object invoke() {
            loginAgain();
            return Unit.INSTANCE;
        }
    }
}
