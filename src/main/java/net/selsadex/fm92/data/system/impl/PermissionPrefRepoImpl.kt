/*
 * Stores boolean flags under caller-given keys, plus one non-negative timestamp, in
 * SharedPreferences.
 */
package net.selsadex.fm92.data.system.impl

import android.content.SharedPreferences
import app.store2.ContentPrefs
import kotlin.math.max

/**
 * [PermissionPrefRepoImpl] read/write user shared preferences
 * [prefs] - PreferenceStorage
 */
class PermissionPrefRepoImpl(private val prefs: SharedPreferences) : SharedPrefsStore(prefs),
    ContentPrefs {
    companion object

    override fun getArticleFlag(permission: String): Boolean = readBoolean(permission, false)

    /**
     * Reads the same key space as getArticleFlag, so a topic id equal to a permission name shares
     * its flag.
     */
    override fun isSubscribedTo(topicId: String): Boolean = getArticleFlag(topicId)

    override fun setArticleFlag(permission: String, value: Boolean) = writeBoolean(permission, value)

    override fun getLastUpdated(): Long
        = readLong("lastAdShownTime", 0)

    /**
     * Negative values are stored as 0; for example, -5 becomes 0, the same as the unset default.
     */
    override fun setLastUpdated(value: Long) {
       writeLong("lastAdShownTime",
            max(value, 0L)
        )
    }

}
