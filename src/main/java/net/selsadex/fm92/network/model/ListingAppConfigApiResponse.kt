/*
 * Wraps one optional AppConfigApiResponse under data, null by default, for a generated Moshi
 * adapter.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingAppConfigApiResponse(
    val data: AppConfigApiResponse? = null,
) {}
