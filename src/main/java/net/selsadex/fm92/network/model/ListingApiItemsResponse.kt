/*
 * Wraps listing items under a data key; a missing key yields an empty list.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingApiItemsResponse(val data: List<ListingApiItem>? = emptyList())
