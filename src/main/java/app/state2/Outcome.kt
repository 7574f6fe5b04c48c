/*
 * Defines a closed set of outcomes: five singleton states plus Failure, which carries the
 * Throwable.
 */
package app.state2

sealed class Outcome {
    object Started: Outcome()
    object Cancelled: Outcome()
    class Failure(val ex: Throwable): Outcome()
    object Pending: Outcome()
    object Skipped: Outcome()
    object Completed: Outcome()
}
