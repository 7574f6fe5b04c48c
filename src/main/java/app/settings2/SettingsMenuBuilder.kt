package app.settings2

import android.content.Context
import app.content.SettingItem
import app.login4.WebLoginController
import app.podcast.util2.AppResourceIds

/** Builds the rows of the account settings list (SettingsActionHandler handles their taps). */
object SettingsMenuBuilder {

    enum class SettingsItemType {
        BIOMETRIC_LOGIN,
        PUSH_NOTIFICATIONS,
        HELP,
        PRIVACY,
        TNC
    }

    /**
     * Biometric login comes first, as a toggle showing whether the user allowed it, and only for
     * a signed-in user on a device with the hardware; then the notification settings, help, the
     * privacy policy and the terms, which open other screens.
     */
    fun buildItems(context: Context, loginController: WebLoginController): List<SettingItem> {
        val items = mutableListOf<SettingItem>()
        if (loginController.isUserLoggedIn() && loginController.biometricWorker.isHardwareSupported()) {
            items += SettingItem(SettingsItemType.BIOMETRIC_LOGIN, "Biometric login", checkable = true,
                isChecked = loginController.isPermissionGranted())
        }
        items += SettingItem(SettingsItemType.PUSH_NOTIFICATIONS, "Push notifications", navigationItem = true)
        items += SettingItem(SettingsItemType.HELP, context.getString(AppResourceIds.helpTitle), navigationItem = true)
        items += SettingItem(SettingsItemType.PRIVACY, context.getString(AppResourceIds.privacyTitle), navigationItem = true)
        items += SettingItem(SettingsItemType.TNC, context.getString(AppResourceIds.termsTitle), navigationItem = true)
        return items
    }
}
