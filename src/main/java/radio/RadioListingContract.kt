package radio

import app.features.NewFeaturesState
import app.radio.listing2.ScheduleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The radio listing's action bus (RadioListingHandler): actions go in through handleAction and come
 * out of observeRadioListing paired with the current permission status.
 */
interface RadioListingContract {
    fun observeRadioListing(): Flow<PermissionAwareAction>

    fun handleAction(radioListingAction: ScheduleState, coroutineScope: CoroutineScope)

    /** The listing view model's name for handleAction. */
    fun onAction(radioListingAction: ScheduleState, coroutineScope: CoroutineScope) =
        handleAction(radioListingAction, coroutineScope)

    /** State of the new-features prompt; none is pending unless an implementation says so. */
    fun state(): NewFeaturesState = NewFeaturesState()
}
