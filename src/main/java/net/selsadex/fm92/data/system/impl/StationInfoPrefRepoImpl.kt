/*
 * Stores one station id under "JsonStationInfo" and reads it back. Reading accepts either a bare
 * id or a JSON station object whose id passes isValidUrlSegment.
 */
package net.selsadex.fm92.data.system.impl

import android.content.SharedPreferences
import app.content.RadioStationResponse
import app.logging.Logger
import app.store2.AuthTokenStore
import app.util.url.UrlExtKt.isUrl as isValidUrlSegment
import com.google.gson.Gson

/**
 * [StationInfoPrefRepoImpl] read/write user shared preferences
 * [prefs] - PreferenceStorage
 */
class StationInfoPrefRepoImpl(private val prefs: SharedPreferences) : SharedPrefsStore(prefs),
    AuthTokenStore {
    companion object {}

    override fun getToken(): String
        {
            val json: String? = readString("JsonStationInfo", "")
            if (json.isNullOrEmpty()) return ""
            // A stored value that is itself a valid segment is returned as it is; otherwise it is
            // treated as JSON.
            if (isValidUrlSegment(json)) return json
            try {
                val gson = Gson().fromJson(json, RadioStationResponse::class.java)
                // Parse errors are logged and, like a null or invalid id, give an empty string.
                return gson?.id?.takeIf { isValidUrlSegment(it) } ?: ""
            } catch (exp: Exception) {
                Logger.forest.logWarning("getSelectedStationId $exp")
            }
            return ""
        }


    override fun setToken(stationId: String) {
        // Empty or invalid ids are logged and not written, so the previous value stays.
        if (stationId.isNotEmpty() && isValidUrlSegment(stationId)) {
            writeString("JsonStationInfo", stationId)
        } else {
            Logger.forest.logWarning("malformed station id $stationId")
        }
    }
}
