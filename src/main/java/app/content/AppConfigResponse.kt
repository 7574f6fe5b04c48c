/*
 * Holds the app configuration read from JSON. The snake_case keys map to fields, and any missing
 * key keeps its empty or false default.
 */
package app.content

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppConfigResponse(
    @SerializedName("latest_version") val latestVersion: String = "",
    @SerializedName("minimum_version") val minimumVersion: String = "",
    @SerializedName("app_store_url") val appStoreUrl: String = "",
    @SerializedName("ad_box") val displayAds: Boolean = false
)
