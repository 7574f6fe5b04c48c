package app.result2

import oauth.LoginParams
import sg.com.selsadex.network.model.login.LoginResponse

/** Signs in on the login server with what the web login gave back. */
interface LoginRepository {
    suspend fun login(params: LoginParams): LoginResponse
}
