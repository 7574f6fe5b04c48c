/*
 * Holds the login payload decoded from JSON, with @Json mapping each property to its wire key, so
 * a property name can differ from its key, as visitorId does from aoVisitorId. Every property is
 * nullable. Only username has a default, the empty string, which applies when a constructor call
 * omits it.
 */
package sg.com.selsadex.network.model.login.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    @Json(name = "token")
    val token: String?,
    @Json(name = "aoVisitorId")
    val visitorId: String?,
    @Json(name = "userType")
    val userType: String?,
    @Json(name = "pushSegments")
    val pushSegments: List<String>?,
    @Json(name = "mySPHID")
    val mySphId: String?,
    @Json(name = "emailAddress")
    val emailAddress: String?,
    @Json(name = "contactKey")
    val contactKey: String?,
    @Json(name = "services")
    val services: List<Services>?,
    @Json(name = "serviceflags")
    val serviceFlags: String?,
    @Json(name = "gaUserType")
    val gaUserType: Int?,
    @Json(name = "mySPHRefreshToken")
    val mysphRefreshToken: String?,
    @Json(name = "providerType")
    val providerType: String?,
    @Json(name = "username")
    val username: String? = "",
    @Json(name = "sessionId")
    val sessionId: String?,
    @Json(name = "showConsent")
    val showConsent: Boolean?,
    @Json(name = "linkedUserId")
    val linkedUserId: String?
)
