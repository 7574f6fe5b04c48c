package net.selsadex.fm92.data.system.impl

import android.content.SharedPreferences
import app.store2.SyncPrefs

/**
 * [CachePrefRepoImpl] read/write user shared preferences
 * [prefs] - PreferenceStorage
 */
class CachePrefRepoImpl(private val prefs: SharedPreferences) : SharedPrefsStore(prefs), SyncPrefs {
    companion object {}

    /**
     * [setLastSyncTime] sets latest sync time
     */
    override fun setLastSyncTime(value: Long) {
        writeLong("cache_time", value)
    }

    /**
     * 0 means no sync has been recorded.
     */
    override fun getLastSyncTime(): Long
        = readLong("cache_time", 0)
    /**
     * [setUserId] stores the cache user [value]
     */
    override fun setUserId(value: String) {
        // Only written here; no getter in this class reads "cache_user".
        writeString("cache_user", value)
    }

}
