/*
 * Holds one author record for Moshi JSON mapping; every property has a default, so any key may be
 * absent.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Author(
    val description: String = "",
    val designation: String = "",
    val email: String = "",
    val id: Long = 0,
    val location: String = "",
    val name: String = "",
    val photo: String = "",
    val twitter: String = "",
    val from: String = ""
)
