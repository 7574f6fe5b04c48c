/*
 * Converts the login API's nullable internal models into the public login models through Moshi
 * @FromJson methods. The response maps its data object, and the data maps each service entry.
 * Missing strings become empty and missing numbers take fixed defaults, while a missing data
 * object stays null.
 */
package sg.com.selsadex.network.model.adapters

import com.squareup.moshi.FromJson

import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.internal.LoginData
import sg.com.selsadex.network.model.login.internal.Services

class LoginResponseAdapter {
    /**
     * code defaults to 0 when absent. data stays null rather than becoming a default LoginData.
     */
    @FromJson
    fun fromJson(json: sg.com.selsadex.network.model.login.internal.LoginResponse): LoginResponse = json.run {
        sg.com.selsadex.network.model.login.LoginResponse(
            code = code ?: 0,
            data = data?.let { fromJson(it) },
            message = message.orEmpty(),
            resultCode = resultCode.orEmpty()
        )
    }

    /**
     * gaUserType defaults to 1 and showConsent to false. Some fields are renamed on the way, such
     * as username to userName and linkedUserId to linkedMySPHId.
     */
    @FromJson
    fun fromJson(json: LoginData): sg.com.selsadex.network.model.login.LoginData = json.run {
        sg.com.selsadex.network.model.login.LoginData(
            token = token.orEmpty(),
            visitorId = visitorId.orEmpty(),
            userType = userType.orEmpty(),
            pushSegments = pushSegments.orEmpty(),
            mySphId = mySphId.orEmpty(),
            emailAddress = emailAddress.orEmpty(),
            contactKey = contactKey.orEmpty(),
            services = services?.map { fromJson(it) }.orEmpty(),
            serviceFlags = serviceFlags.orEmpty(),
            gaUserType = gaUserType ?: 1,
            mySphRefreshToken = mysphRefreshToken.orEmpty(),
            userName = username.orEmpty(),
            providerType = providerType.orEmpty(),
            sessionId = sessionId.orEmpty(),
            showConsent = showConsent ?: false,
            linkedMySPHId = linkedUserId.orEmpty()
        )
    }

    /**
     * Values cross between names: status fills resultCode (default 0), resultCode fills
     * resultStatus, message fills resultMessage, aoVisitorId fills serviceId and serviceCode fills
     * displayMessage.
     */
    @FromJson
    fun fromJson(json: Services): sg.com.selsadex.network.model.login.Services = json.run {
        sg.com.selsadex.network.model.login.Services(
            resultCode = status ?: 0,
            resultStatus = resultCode.orEmpty(),
            resultMessage = message.orEmpty(),
            serviceId = aoVisitorId.orEmpty(),
            displayMessage = serviceCode.orEmpty()
        )
    }
}
