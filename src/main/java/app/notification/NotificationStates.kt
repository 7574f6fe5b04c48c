package app.notification

/**
 * The stages of one podcast download that its notification shows.
 */
object NotificationStates {
    sealed class NotificationState {
        object Queued : NotificationState()
        object Started : NotificationState()
        class Progress(val cumulativeBytes: Long, val contentLength: Long) : NotificationState()
        object Failed : NotificationState()
        object Completed : NotificationState()
    }
}
