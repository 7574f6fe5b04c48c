/*
 * Keeps a screen's listing response as raw JSON text per user and screen name. It rebuilds a
 * ListingResponse on demand by parsing with Moshi into ListingApiResponse, then mapping with
 * LandingListingApiMapper.
 */
package net.selsadex.fm92.db.entity.cache

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

import net.selsadex.fm92.network.model.ListingApiResponse
import net.selsadex.fm92.network.model.mapper.LandingListingApiMapper

import app.content.ListingResponse

class ScreenCacheData(
	val userId: String = "",
	val name: String = "",
	val response: String = ""
) {
	/**
	 * Delegates to the companion so a JSON string can also be decoded without a row instance.
	 */
	fun deserializeResponse(): ListingResponse = Companion.deserializeResponse(response)

	companion object {
		@OptIn(ExperimentalStdlibApi::class)
		fun deserializeResponse(response: String): ListingResponse {
			// Each call builds its own Moshi adapter. Malformed JSON makes fromJson throw instead
			// of returning null.
			return Moshi.Builder().build().adapter<ListingApiResponse>()
				.fromJson(response)
				.let {
					// A null parse result maps as an empty listing
					LandingListingApiMapper().fromJson(it ?: ListingApiResponse())
				}
		}
	}
}
