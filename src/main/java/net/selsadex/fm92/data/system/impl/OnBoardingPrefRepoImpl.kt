package net.selsadex.fm92.data.system.impl

import android.content.SharedPreferences
import app.content.SyviTiaData
import app.content.RadioStationResponse
import app.store2.UserPrefs
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

/**
 * [OnBoardingPrefRepoImpl] read/write user shared preferences
 * [prefs] - PreferenceStorage
 */
class OnBoardingPrefRepoImpl(private val prefs: SharedPreferences)
    : SharedPrefsStore(prefs), UserPrefs {
    companion object

    /**
     * Reads the "FirstUseTopics" key, which toggleDarkMode writes.
     */
    val premium: Boolean
        get()  = readBoolean("FirstUseTopics", false)
    /**
     * True only when logged in, premium, and at least one station id is stored.
     */
    @get:JvmName("subscribed")
    val isSubscribed: Boolean
        get() = isLoggedIn && premium && bookmarks.isEmpty().not()

    /**
     * stores the ids of the [list] of topics in SharedPreferences
     */
    @JvmName("saveBookmarks")
    fun setBookmarks(list: List<SyviTiaData>) {
        // Stored as a JSON array of ids under "onboarding_selected_topics"; no getter here reads
        // that key.
        val idList = list.map { it.id }
        val json = Gson().toJson(idList)
        writeString("onboarding_selected_topics", json)
    }

    /**
     * Shares the "FirstUseStations" key with setLoggedIn.
     */
    @get:JvmName("loggedIn")
    val isLoggedIn: Boolean
        get() = readBoolean("FirstUseStations",false)

    fun setLoggedIn(value: Boolean) {
        writeBoolean("FirstUseStations", value)
    }

    /**
     * [getFeatureEnabled] check for presence of given [featureTitle] and returns if feature
     * has been enabled (true)
     */
    fun getFeatureEnabled(featureTitle: String): Boolean = readBoolean(featureTitle, false)

    /**
     * False until toggleFirstLaunch has run once.
     */
    val firstLaunch: Boolean
        get() = readBoolean("FirstAnimatStations", false)

    /**
     * Accepts an array of strings or of objects with a numeric "id". Gson parses numbers as
     * Double, so ["a",{"id":42}] gives ["a","42"]. Null, empty or malformed JSON gives an empty
     * list.
     */
    private fun findIds(json: String?): List<String> {
        if (json.isNullOrEmpty()) return emptyList()

        return try {
            // Define the target type
            val dataType = object : TypeToken<List<Any>>() {}.type
            val rawList: List<Any> = Gson().fromJson(json, dataType)

            rawList.mapNotNull { item ->
                when (item) {
                    is Map<*, *> -> (item["id"] as? Double)?.toInt().toString()
                    is String -> item
                    else -> null
                }
            }
        } catch (e: JsonSyntaxException) {
            emptyList()
        }
    }

    /**
     * [bookmarks] return user selected station ids
     */
    @get:JvmName("bookmarkIds")
    val bookmarks: List<String>
        get() = findIds(readString("onboarding_selected_stations", ""))

    /**
     * [setHistory] stores the ids of the [list] of stations in preferences
     */
    @JvmName("saveHistory")
    fun setHistory(list: List<RadioStationResponse>) {
        // Writes the key that bookmarks reads.
        val idList = list.map { it.id }
        val json = Gson().toJson(idList)
        writeString("onboarding_selected_stations", json)
    }
    /**
     * [setFeatureEnabled] set a given feature as enabled
     */
    fun setFeatureEnabled(featureTitle: String) = writeBoolean(featureTitle, true)

    /**
     * [toggleDarkMode] stores the FirstUseTopics flag
     */
    fun toggleDarkMode(show: Boolean) {
        writeBoolean("FirstUseTopics", show)
    }

    /**
     * [toggleFirstLaunch] stores that the first launch has happened
     */
    fun toggleFirstLaunch()  {
        writeBoolean("FirstAnimatStations",true)
    }
    // UserPrefs under the names its callers use.
    override fun isPremium(): Boolean = premium

    override fun isSubscribed(): Boolean = isSubscribed

    override fun isLoggedIn(): Boolean = isLoggedIn

    override fun setNotificationsEnabled(enabled: Boolean) = setLoggedIn(enabled)

    override fun isFeatureEnabled(featureName: String): Boolean = getFeatureEnabled(featureName)

    override fun isFirstLaunch(): Boolean = firstLaunch

    override fun getBookmarks(): List<String> = bookmarks

    override fun setRegion(regionId: String) = setFeatureEnabled(regionId)

    override fun setDarkMode(enabled: Boolean) = toggleDarkMode(enabled)

    override fun clearCache() = toggleFirstLaunch()

    override fun setHistory(history: List<*>) = setHistory(history.filterIsInstance<RadioStationResponse>())

    override fun setBookmarks(bookmarks: List<*>) = setBookmarks(bookmarks.filterIsInstance<SyviTiaData>())
}
