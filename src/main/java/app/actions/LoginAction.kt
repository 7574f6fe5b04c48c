package app.actions

/** Something the login flow asks the app to do; [ActionDispatcher] runs it. */
fun interface LoginAction {
    fun perform()
}
