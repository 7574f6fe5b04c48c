/*
 * Extends the error contract with three methods, each turning one kind of state object into a
 * dialog for a given context.
 */
package ui.dialog;

import android.content.Context;

import app.content.state.ContentEventHandler.Action;
import app.station.presenter.BiometricEvents.BiometricState;
import app.mitezo.PlaybackEvents.PlaybackEvent;

public interface StateDialogDisplay extends ErrorDialogDisplay {
    void showLoginState(Context context, Action state);

    void showAccountState(Context context, BiometricState state);

    void showSecurityState(Context context, PlaybackEvent state);
}
