/*
 * Actions the fragment receives from its view model: reset, or a list of items.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings

sealed class AccountSettingsAction {
    object ResetAction : AccountSettingsAction()
    class ListAction(val items: List<*>) : AccountSettingsAction()
}
