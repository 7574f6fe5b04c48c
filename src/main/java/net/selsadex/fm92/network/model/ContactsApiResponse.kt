/*
 * Holds four nullable contact strings from same-named JSON keys, each defaulting to "" when
 * absent.
 */
package net.selsadex.fm92.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ContactsApiResponse(
    val email: String? = "",
    val website: String? = "",
    val sms: String? = "",
    val whatsapp: String? = "",
)
