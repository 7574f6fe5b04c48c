package app.features

import radio.PermissionAwareAction

/** The new-features prompt of the radio listing: the action it is shown for, none by default. */
data class NewFeaturesState(val action: PermissionAwareAction? = null)
