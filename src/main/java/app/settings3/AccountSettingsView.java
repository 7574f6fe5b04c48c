/*
 * ViewHost contract for account settings, with calls to show the menu for a ConsentState, an error
 * message, a loading state, payment options or a single settings item.
 */
package app.settings3;

import net.selsadex.fm92.view.fragments.accountSettings.settings.AccountSettingsEvent;

import app.login6.ConsentState;
import app.settings.actions.SettingsActions;
import app.view.base.ViewHost;

public interface AccountSettingsView extends ViewHost {
    void showSettingsMenu(ConsentState state);

    void showError(String message);

    void showLoading();

    void showPaymentOptions(SettingsActions actions);

    void showSettingsItem(AccountSettingsEvent item);
}
