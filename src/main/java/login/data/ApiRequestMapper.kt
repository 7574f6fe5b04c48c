package login.data

import sg.com.selsadex.loginmodule.external.data.login.ApiRequestData

/** Turns the login request data into text for storage, and back. */
interface ApiRequestMapper {
    fun toJson(requestData: ApiRequestData): String
    fun fromJson(data: String): ApiRequestData
}
