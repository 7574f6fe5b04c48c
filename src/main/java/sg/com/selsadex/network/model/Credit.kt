/*
 * One credit's name, type and order, each defaulted when absent from JSON.
 */
package sg.com.selsadex.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Credit(
    val name: String = "",
    val type: String = "",
    val order: Int = 0
)
