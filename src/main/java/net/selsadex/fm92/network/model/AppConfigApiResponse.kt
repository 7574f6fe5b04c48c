/*
 * Describes the app configuration JSON that Moshi decodes, renaming snake_case keys to Kotlin
 * properties.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys fall back to empty strings and to ads being disabled.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AppConfigApiResponse(
    @field:Json(name = "latest_version")
    val latestVersion: String? = "",
    @field:Json(name = "forced_version")
    val minimumVersion: String? = "",
    @field:Json(name = "appstore")
    val appStoreUrl: String? = "",
    @field:Json(name = "enable_ad")
    val displayAds: Boolean = false
)
