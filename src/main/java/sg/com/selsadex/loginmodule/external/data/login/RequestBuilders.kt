package sg.com.selsadex.loginmodule.external.data.login

import sg.com.selsadex.network.model.login.LoginRequest
import sg.com.selsadex.network.model.login.VerifyPurchaseRequest

/** Builds the login request from the lowercase credential names of [ApiRequestData]. */
fun LoginRequest(
    appname: String, appversion: String, devicecode: String, deviceid: String, devicename: String,
    osname: String, osversion: String, password: String, servicecode: String, username: String, token: String
): LoginRequest = LoginRequest(
    appName = appname, appVersion = appversion, deviceCode = devicecode, deviceId = deviceid,
    deviceName = devicename, osName = osname, osVersion = osversion, password = password,
    serviceCode = servicecode, username = username, token = token
)

/** Builds the purchase verification request from the lowercase credential names of [ApiRequestData]. */
fun VerifyPurchaseRequest(
    deviceid: String, packagename: String, purchasetoken: String, servicecode: String, subscriptionid: String,
    appname: String, appversion: String, devicecode: String, devicename: String, osname: String,
    osversion: String, username: String, token: String
): VerifyPurchaseRequest = VerifyPurchaseRequest(
    deviceId = deviceid, packageName = packagename, purchaseToken = purchasetoken, serviceCode = servicecode,
    subscriptionId = subscriptionid, appName = appname, appVersion = appversion, deviceCode = devicecode,
    deviceName = devicename, osName = osname, osVersion = osversion, username = username, token = token
)
