/*
 * Holds purchase-verification fields that Moshi maps to and from JSON, reading serviceFlags under
 * the lowercase key serviceflags.
 */
package sg.com.selsadex.network.model.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field has a default, so absent keys decode as empty strings or zero.
 */
@JsonClass(generateAdapter = true)
data class VerifyPurchaseData(
    @Json(name = "token")
    val token : String = "",
    @Json(name = "serviceflags")
    var serviceFlags : String = "",
    @Json(name = "gaUserType")
    var gaUserType: Int = 0,
    @Json(name = "providerType")
    var providerType : String = ""
)
