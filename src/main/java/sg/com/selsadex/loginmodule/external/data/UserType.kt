package sg.com.selsadex.loginmodule.external.data

/** The user type the session stored (e.g. "bt_premium"); "" when none. */
data class UserType(val type: String = "") {
    fun isPremium(): Boolean = type.endsWith("premium")
}
