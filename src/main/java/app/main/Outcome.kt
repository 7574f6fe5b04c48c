package app.main

/**
 * Three fixed results; each is a singleton object, so check with `is` or identity.
 */
sealed class Outcome {
    object Success : Outcome()
    object Failure : Outcome()
    object Cancelled : Outcome()
}
