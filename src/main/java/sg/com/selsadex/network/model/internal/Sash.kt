package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @desc Data class for Sash API Model.
 */
@JsonClass(generateAdapter = true)
public data class Sash(
        @Json(name = "style") val style: Style? = Style(),
)
