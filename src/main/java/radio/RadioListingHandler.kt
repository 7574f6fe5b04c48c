/*
 * Joins a permission status stream with a schedule event bus into one stream of
 * PermissionAwareAction. handleAction puts schedule events onto the bus, and observers of
 * observeRadioListing then receive them paired with the current permission status.
 */
package radio

import app.events.SharedEventBus
import app.permission.PermissionState
import app.permission.PermissionStatus
import app.radio.listing2.ScheduleState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

internal class RadioListingHandler(
    private val permissionEventBus: PermissionState,
    private val radioListingEventBus: SharedEventBus,
) : RadioListingContract {

    /**
     * combine emits nothing until both streams have produced a value. After that, it emits on
     * every update from either one, pairing it with the latest value of the other.
     */
    override fun observeRadioListing(): Flow<PermissionAwareAction> {
        return combine(
            permissionEventBus.getState() as Flow<PermissionStatus>,
            radioListingEventBus.getEventFlow() as Flow<ScheduleState>,
        ) { permissionState: PermissionStatus, action: ScheduleState ->
            wrapAction(permissionState, action)
        }
    }

    override fun handleAction(
        radioListingAction: ScheduleState,
        coroutineScope: CoroutineScope,
    ) {
        // The emit runs inside the caller's scope, so cancelling that scope can drop an event that
        // has not yet been sent.
        coroutineScope.launch {
            radioListingEventBus.emitEvent(radioListingAction)
        }
    }

    private fun wrapAction(
        status: PermissionStatus,
        action: ScheduleState,
    ): PermissionAwareAction {
        // Only ScheduleListFlagged events are marked flagged. Every other schedule state passes
        // through with flagged set to false.
        return if (action is ScheduleState.ScheduleListFlagged) {
            PermissionAwareAction(
                permissionStatus = status,
                scheduleAction = action,
                flagged = true,
            )
        } else {
            PermissionAwareAction(
                permissionStatus = status,
                scheduleAction = action,
                flagged = false,
            )
        }
    }
}
