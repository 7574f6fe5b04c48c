/*
 * Sends session-extension requests to the AuthApi service through a Retrofit client. The client is
 * built once, when the object is constructed, from the given base URL, interceptors, authenticator
 * and certificate pinner.
 */
package app.auth2

import app.api.AuthApi
import app.network.client.ApiClientFactory
import okhttp3.Authenticator
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import sg.com.selsadex.network.model.login.OAuthExtendSessionRequest
import session.SessionExtendResult

/** [SessionExtensionApi] that calls the [AuthApi] service. */
class SessionApiClient(
    baseUrl: String,
    interceptors: List<Interceptor> = emptyList(),
    networkInterceptors: List<Interceptor> = emptyList(),
    authenticator: Authenticator? = null,
    certificatePinner: CertificatePinner? = null,
) : SessionExtensionApi {
    /**
     * The service is created eagerly, so a bad base URL fails at construction rather than on the
     * first call.
     */
    private val service: AuthApi =
        ApiClientFactory.INSTANCE.createRetrofit(
            baseUrl,
            ApiClientFactory.INSTANCE.buildOkHttpClient(
                interceptors, networkInterceptors, authenticator, certificatePinner, null,
            ),
        ).create(AuthApi::class.java)

    /**
     * Delegates directly to the service and returns its result unchanged.
     */
    override fun extendSession(
        request: OAuthExtendSessionRequest,
    ): SessionExtendResult = service.extendSession(request)
}
