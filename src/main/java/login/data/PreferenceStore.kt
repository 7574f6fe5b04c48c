package login.data

/** Key-value storage of the login session; a missing string reads as "". */
interface PreferenceStore {
    fun getString(key: String): String
    fun setString(key: String, value: String)
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getInt(key: String, defaultValue: Int): Int
    fun setInt(key: String, value: Int)

    /** The same as [getString]; the session store reads its keys through this name. */
    fun getString2(key: String): String = getString(key)
}
