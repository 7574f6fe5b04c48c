package token

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Puts the API key that the TokenRefresher gives into the x-api-key header; a request goes on
 * without it when none comes back.
 */
class ApiKeyInterceptor(private val tokenRefresher: TokenRefresher) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val key = runBlocking {
            tokenRefresher.refreshToken()
        }
        val request = chain.request()
        if (key !is String || key.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("x-api-key", key).build())
    }
}
