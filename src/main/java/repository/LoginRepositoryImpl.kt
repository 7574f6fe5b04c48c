package repository

import app.network3.LoginApi
import app.result2.LoginRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import oauth.LoginParams
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.OAuthLoginRequest

/**
 * Trades the web login's auth code for a session: posts [oAuthLoginRequest] with the code through
 * [loginApi] (oauth/login), on [dispatcher]. A refused login comes back as a response with its code.
 */
class LoginRepositoryImpl(
    private val oAuthLoginRequest: OAuthLoginRequest,
    private val loginApi: LoginApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : LoginRepository {

    override suspend fun login(params: LoginParams): LoginResponse = withContext(dispatcher) {
        when (params) {
            is LoginParams.CodedError ->
                loginApi.oAuthLogin(oAuthLoginRequest.copy(authCode = params.authCode)).blockingGet() as LoginResponse
        }
    }
}
