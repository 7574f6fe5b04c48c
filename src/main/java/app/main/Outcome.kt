package app.main

/**
 * Four fixed results; each is a singleton object, so check with `is` or identity.
 */
sealed class Outcome {
    object Success : Outcome()
    object Failure : Outcome()
    object Cancelled : Outcome()
    /** A step still running: the onboarding pager stays where it is. */
    object Ongoing : Outcome()
}
