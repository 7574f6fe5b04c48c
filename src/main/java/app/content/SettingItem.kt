/*
 * A settings menu row keyed by item type, with a mutable checked state.
 */
package app.content

import app.settings2.SettingsMenuBuilder.SettingsItemType

data class SettingItem(val id: SettingsItemType, val title: String, val checkable: Boolean = false,
                  var isChecked: Boolean = false, val navigationItem: Boolean = false)
