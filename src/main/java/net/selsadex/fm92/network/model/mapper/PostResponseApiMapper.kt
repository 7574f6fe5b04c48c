/*
 * Maps a post API response to a PostResponse, passing the code through unchanged and replacing a
 * missing message with an empty string.
 */
package net.selsadex.fm92.network.model.mapper

import app.content.PostResponse
import com.squareup.moshi.FromJson
import net.selsadex.fm92.network.model.PostApiResponse

class PostResponseApiMapper {
    @FromJson
    fun fromJson(response: PostApiResponse): PostResponse {
        return PostResponse(
            response.code,
            response.message ?: ""
        )
    }
}
