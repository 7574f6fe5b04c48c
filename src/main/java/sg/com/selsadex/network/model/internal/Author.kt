/*
 * Holds one article author as Moshi reads it from JSON; absent text fields default to the empty
 * string and an absent id defaults to 0.
 */
package sg.com.selsadex.network.model.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key twitterHandler fills the property twitter, while every other key matches its
 * property name.
 */
@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "description") val description: String? = "",
    @Json(name = "designation") val designation: String? = "",
    @Json(name = "email") val email: String? = "",
    @Json(name = "id") val id: Long = 0L,
    @Json(name = "location") val location: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "photo") val photo: String? = "",
    @Json(name = "twitterHandler") val twitter: String? = "",
    @Json(name = "from") val from: String? = ""
)
