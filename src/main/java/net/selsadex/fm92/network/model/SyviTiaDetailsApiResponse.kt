/*
 * Wraps one SyviTiaApiResponse under the JSON key data, which defaults to null.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SyviTiaDetailsApiResponse(
    val data: SyviTiaApiResponse? = null,
)
