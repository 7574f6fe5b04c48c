/*
 * Wraps a list of SyviTiaApiResponse under data, empty by default.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ListingSyviTiaApiResponse(
    val data: List<SyviTiaApiResponse>? = listOf(),
) {}
