/*
 * Maps login and logout endpoints, a device-check endpoint, query parameters, headers and
 * credentials for Gson. Each field is written under its one-letter key, and is read from either
 * that key or its full name. Every field has a default.
 */
package sg.com.selsadex.loginmodule.external.data.login

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being removed or renamed by code shrinking, so Gson's
 * reflection still finds them.
 */
@Keep
data class BTApiRequestData(

    @SerializedName("a", alternate = ["loginEndpoint"])
    var loginEndpoint: String = "",

    @SerializedName("b", alternate = ["logoutEndpoint"])
    var logoutEndpoint: String = "",

    @SerializedName("c", alternate = ["checkDevicesEndPoint"])
    var checkDevicesEndPoint: String = "",

    @SerializedName("d", alternate = ["queryMap"])
    var queryMap: HashMap<String, String> = HashMap(),

    @SerializedName("e", alternate = ["headerMap"])
    var headerMap: HashMap<String, String> = HashMap(),

    @SerializedName("f", alternate = ["loginCredentials"])
    var loginCredentials: HashMap<String, String> = HashMap()
)
