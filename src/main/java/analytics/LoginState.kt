/*
 * Models a logged-out state and a logged-in state carrying an integer, with value equality on that
 * integer and one integer code for either state.
 */
package analytics

sealed class LoginState {

    object LoggedOut : LoginState()

    class LoggedIn(val gaValue: Int) : LoginState() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LoggedIn) return false

            if (gaValue != other.gaValue) return false

            return true
        }

        override fun hashCode(): Int {
            return gaValue.hashCode()
        }

        override fun toString(): String {
            return "LOGGED_IN(gaValue=$gaValue)"
        }
    }

    /**
     * LoggedOut gives 1; LoggedIn(5) gives 5.
     */
    fun getCode(): Int = when (this) {
        is LoggedOut -> 1
        is LoggedIn -> this.gaValue
    }
}
