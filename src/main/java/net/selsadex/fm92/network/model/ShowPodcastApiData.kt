/*
 * Holds one podcast episode's text fields as read from JSON, each nullable and defaulting to an
 * empty string when its key is absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ShowPodcastApiData(
    val title: String? = "",
    val description: String?  = "",
    val image: String?  = "",
    val audio: String?  = "",
    val duration: String?  = "",
    val durationReadable: String?  = "",
    val date: String?  = ""
)
