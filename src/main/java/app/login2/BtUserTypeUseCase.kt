package app.login2

import sg.com.selsadex.network.model.login.LoginResponse

/**
 * Gives a login answer the "bt_premium" user type (as PremiumTypeUpdater stores it) when one of
 * its services is the "bt" service with a premium token; any other answer is returned as it is.
 */
class BtUserTypeUseCase {
    fun applyUserType(response: LoginResponse): LoginResponse {
        val data = response.data ?: return response
        val premium = data.services.any { it.serviceCode == "bt" && it.premiumToken.isNotEmpty() }
        return if (premium) response.copy(data = data.copy(userType = "bt_premium")) else response
    }
}
