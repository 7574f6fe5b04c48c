/*
 * Contract the settings screen calls to handle a chosen menu item, log out or go back.
 */
package app.settings.actions;

import app.settings2.SettingsMenuBuilder.SettingsItemType;

public interface SettingsActions {
    void handleAction(SettingsItemType id);
    void logout();
    void navigateBack();
}
