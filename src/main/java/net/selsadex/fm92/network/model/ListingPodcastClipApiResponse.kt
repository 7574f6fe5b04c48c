/*
 * Wraps an optional list of PodcastClipsApiData under data, null by default.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingPodcastClipApiResponse(
    val data: List<PodcastClipsApiData>? = null,
) {}
