package app.actions

/** Runs the actions the login controller hands on. */
class ActionDispatcher {
    fun dispatch(action: LoginAction) {
        action.perform()
    }
}
