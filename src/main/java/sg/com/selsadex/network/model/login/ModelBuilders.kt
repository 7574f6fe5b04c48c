package sg.com.selsadex.network.model.login

/**
 * The public login models under the names the response adapter gives their fields
 * (adapters/LoginResponseAdapter maps the all-nullable wire model onto these).
 */
fun LoginData(
    token: String, visitorId: String, userType: String, pushSegments: List<String>, mySphId: String,
    emailAddress: String, contactKey: String, services: List<Services>, serviceFlags: String, gaUserType: Int,
    mySphRefreshToken: String, userName: String, providerType: String, sessionId: String, showConsent: Boolean,
    linkedMySPHId: String
): LoginData = LoginData(
    token = token, visitorId = visitorId, userType = userType, pushSegments = pushSegments, mySphId = mySphId,
    emailAddress = emailAddress, contactKey = contactKey, services = services, serviceFlags = serviceFlags,
    gaUserType = gaUserType, mysphRefreshToken = mySphRefreshToken, username = userName,
    providerType = providerType, sessionId = sessionId, showConsent = showConsent, linkedUserId = linkedMySPHId
)

/** A service entry: [resultCode] is its status, [serviceId] the visitor id, [displayMessage] the service code. */
fun Services(
    resultCode: Int, resultStatus: String, resultMessage: String, serviceId: String, displayMessage: String
): Services = Services(
    status = resultCode, resultCode = resultStatus, message = resultMessage, aoVisitorId = serviceId,
    serviceCode = displayMessage
)
