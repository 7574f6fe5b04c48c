/*
 * Forwards each observed consent state to the account view model unchanged, after casting the raw
 * value to ConsentState.
 */
package app.ui.observer;

import androidx.lifecycle.Observer;

import app.accounts.AccountViewModel;
import app.login6.ConsentState;

public final class StateObserver implements Observer {
    private final AccountViewModel viewModel;

    public StateObserver(AccountViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Object o) {
        onChanged((ConsentState) o);
    }

    public void onChanged(ConsentState state) {
        viewModel.updateState(state);
    }
}
