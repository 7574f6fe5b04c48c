/*
 * Events the fragment passes to the settings view, one for each AccountSettingsAction; EventBase
 * leaves room for further subtypes.
 */
package net.selsadex.fm92.view.fragments.accountSettings.settings

sealed class AccountSettingsEvent {

    object ResetEvent : AccountSettingsEvent()

    class ListEvent(val items: List<*>) : AccountSettingsEvent()

    abstract class EventBase : AccountSettingsEvent()
}
