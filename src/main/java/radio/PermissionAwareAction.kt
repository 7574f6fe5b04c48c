package radio

import app.permission.PermissionStatus
import app.radio.listing2.ScheduleState

/** A radio listing action with the permission status current when it was sent. */
data class PermissionAwareAction(
    val permissionStatus: PermissionStatus,
    val scheduleAction: ScheduleState,
    val flagged: Boolean,
)
