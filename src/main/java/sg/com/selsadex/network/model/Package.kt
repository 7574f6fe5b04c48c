/*
 * JSON model pairing an id with a name, both defaulting to empty strings.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Package(
    val id: String = "",
    val name: String = ""
)
