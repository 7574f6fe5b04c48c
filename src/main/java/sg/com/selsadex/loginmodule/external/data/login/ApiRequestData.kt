package sg.com.selsadex.loginmodule.external.data.login

import androidx.annotation.Keep
import credentials.getAllKeys
import credentials.getBasicKeys
import credentials.getDeviceKeys
import sg.com.selsadex.network.model.login.LoginRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest

/**
 * Expected values are:
 * [loginCredentials] Key Value pair. Login Request body Credentials pair value.
 * [queryMap] Map<Key,Value>. Login Request query params Key Value pair.
 * [headerMap] Key Value pair. Key value pair. Login Headers that apply
 * to [loginCredentials] and/or [queryMap]
 * [loginEndpoint] Login Endpoint. Expected: <domain/path/to/login>
 * [logoutEndpoint] Logout Endpoint. Expected: <domain/path/to/logout>
 * [checkDevicesEndPoint] Check devices Endpoint.
 * Expected: <domain/path/to/checkdevices>
 * [loginType] Login type name, [LoginType.PASSWORD] by default
 * [generateLoginRequest] Generates LoginRequest based on [loginCredentials]
 * [generateVerifyRequest] Generates VerifyPurchaseRequest based on [loginCredentials]
 * [isEmpty] Determines if [loginCredentials] is empty
 * [replaceLogoutKeys] Takes the non-empty queryMap, loginCredentials,
 * logoutEndpoint and headerMap of the given request data
 */
@Keep
data class ApiRequestData(
    var loginEndpoint: String = "",
    var logoutEndpoint: String = "",
    var loginType: String = LoginType.PASSWORD.name,
    var checkDevicesEndPoint: String = "",
    var queryMap: HashMap<String, String> = HashMap(),
    var headerMap: HashMap<String, String> = HashMap(),
    var loginCredentials: HashMap<String, String> = HashMap(),
) {

    /**
     * True only when loginFields has exactly as many entries as the list and contains every listed
     * key; with distinct keys that means the key sets match. An empty list with an empty map gives
     * false. E.g. list [a,b] with map {a,b} gives true, and map {a,c} gives false.
     */
    private fun validateApiCredentials(
        loginFields: HashMap<String, String>,
        loginCredentialsMap: ArrayList<String>
    ): Boolean {

        // if the count is the same
        if (loginFields.size == loginCredentialsMap.size) {
            // if the key values are the same as defined
            for (i in loginCredentialsMap.indices) {
                if (loginFields.containsKey(loginCredentialsMap[i])) { // we got it
                    // Reaching the last index means every earlier key was found.
                    if (i == loginFields.size - 1) { // last item
                        return true // we good
                    }
                } else {
                    return false
                }
            }
        }
        return false
    }

    fun generateLoginRequest(): LoginRequest {

        // Missing credentials are sent as empty strings, never null.
        return LoginRequest(
            appname = this.loginCredentials["appname"] ?: "",
            appversion = this.loginCredentials["appversion"] ?: "",
            devicecode = this.loginCredentials["devicecode"] ?: "",
            deviceid = this.loginCredentials["deviceid"] ?: "",
            devicename = this.loginCredentials["devicename"] ?: "",
            osname = this.loginCredentials["osname"] ?: "",
            osversion = this.loginCredentials["osversion"] ?: "",
            password = this.loginCredentials["password"] ?: "",
            servicecode = this.loginCredentials["servicecode"] ?: "",
            username = this.loginCredentials["username"] ?: "",
            token = this.loginCredentials["token"] ?: ""
        )
    }

    fun generateVerifyRequest(): VerifyPurchaseRequest {

        // The purchase keys are camelCase (packageName, purchaseToken, subscriptionId), unlike the
        // lowercase request fields, and map lookup is case-sensitive.
        return VerifyPurchaseRequest(
            deviceid = this.loginCredentials["deviceid"] ?: "",
            packagename = this.loginCredentials["packageName"] ?: "",
            purchasetoken = this.loginCredentials["purchaseToken"] ?: "",
            servicecode = this.loginCredentials["servicecode"] ?: "",
            subscriptionid = this.loginCredentials["subscriptionId"] ?: "",
            appname = this.loginCredentials["appname"] ?: "",
            appversion = this.loginCredentials["appversion"] ?: "",
            devicecode = this.loginCredentials["devicecode"] ?: "",
            devicename = this.loginCredentials["devicename"] ?: "",
            osname = this.loginCredentials["osname"] ?: "",
            osversion = this.loginCredentials["osversion"] ?: "",
            username = this.loginCredentials["username"] ?: "",
            token = this.loginCredentials["token"] ?: "",
        )
    }

    fun getServiceCode(): String {
        return loginCredentials["servicecode"] ?: ""
    }

    /**
     * Also fails when checkDevicesEndPoint is empty.
     */
    fun isCheckDevicesCredentialsValid(requiredKeys: ArrayList<String> = getBasicKeys()): Boolean {
        return validateApiCredentials(
            loginCredentials,
            requiredKeys
        ) && checkDevicesEndPoint.isNotEmpty()
    }

    /**
     * Looks only at loginCredentials; endpoints and the other maps are not considered.
     */
    fun isEmpty() = loginCredentials.isEmpty()

    /**
     * Token is optional. When the sizes differ and the list holds "token", it is removed from the
     * passed list itself, and the remaining keys must then match exactly. E.g. every key but token
     * present gives true.
     */
    fun isLoginCredentialsValid(requiredLoginKeys: ArrayList<String> = getAllKeys()): Boolean {
        return when (loginCredentials.size) {
            requiredLoginKeys.size -> {
                validateApiCredentials(loginCredentials, requiredLoginKeys)
            }
            else -> {
                if (requiredLoginKeys.contains("token")) { // special case
                    requiredLoginKeys.remove("token")
                    validateApiCredentials(loginCredentials, requiredLoginKeys)
                } else false
            }
        }
    }

    /**
     * Also requires a non-empty logoutEndpoint.
     */
    fun isLogoutCredentialsValid(requiredLogoutKeys: ArrayList<String> = getDeviceKeys()): Boolean {
        return validateApiCredentials(loginCredentials, requiredLogoutKeys) && logoutEndpoint.isNotEmpty()
    }

    /**
     * Keeps only the device keys and drops every other credential.
     */
    fun removeLoginKeys() {
        loginCredentials.keys.retainAll(getDeviceKeys())
    }

    /**
     * Empty fields leave the current value unchanged. queryMap and headerMap are replaced by the
     * given instances. loginCredentials are merged, with new values winning. loginEndpoint,
     * loginType and checkDevicesEndPoint are never copied.
     */
    fun replaceLogoutKeys(newRequestData: ApiRequestData) {
        with(newRequestData) {
            if (queryMap.isNotEmpty()) {
                this@ApiRequestData.queryMap = newRequestData.queryMap
            }
            if (loginCredentials.isNotEmpty()) {
                this@ApiRequestData.loginCredentials.putAll(this.loginCredentials)
            }
            if (logoutEndpoint.isNotEmpty()) {
                this@ApiRequestData.logoutEndpoint = this.logoutEndpoint
            }
            if (headerMap.isNotEmpty()) {
                this@ApiRequestData.headerMap = this.headerMap
            }
        }
    }
}
