/*
 * Builds the networking stack (an OkHttp client with an optional cache, interceptors and
 * certificate pinning, then a Retrofit instance using Moshi and RxJava3) and sorts login error
 * responses into ErrorType values. A raw Response goes through parseLoginResponse into a
 * LoginResponse, then mapResponseCode, which only looks further when the code is 401. From there
 * mapErrorType prefers a non-empty resultCode and otherwise matches substrings of the message. The
 * is*Response predicates wrap this path and turn any parse failure into false, so a response can
 * be tested without it throwing.
 */
package app.crypto

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import sg.com.selsadex.network.model.Certificate
import sg.com.selsadex.network.model.adapters.ArticleDetailResponseAdapter
import sg.com.selsadex.network.model.adapters.CardsResponseAdapter
import sg.com.selsadex.network.model.adapters.LoginResponseAdapter
import sg.com.selsadex.network.model.adapters.SectionResponseAdapter
import sg.com.selsadex.network.model.login.LoginResponse
import sg.com.selsadex.network.model.login.LogoutResponse
import sg.com.selsadex.network.model.login.internal.LoginResponse as LoginResponseInternal
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

object NetworkFactory {

    fun buildHttpClient(
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>,
        certificatePinner: CertificatePinner?,
        cache: Cache?
    ): OkHttpClient {
        // Options not set below keep OkHttp's defaults.
        val clientBuilder = OkHttpClient().newBuilder()

        if (cache != null) {
            clientBuilder.cache(cache)
        }

        // Application interceptors run in list order, once per call, ahead of OkHttp's retry and
        // cache handling.
        interceptors.forEach { interceptor ->
            clientBuilder.addInterceptor(interceptor)
        }

        // Network interceptors run per network request, so a response served from cache never
        // reaches them.
        networkInterceptors.forEach { interceptor ->
            clientBuilder.addNetworkInterceptor(interceptor)
        }

        if (certificatePinner != null) {
            clientBuilder.certificatePinner(certificatePinner)
        }

        return clientBuilder.build()
    }

    /**
     * Each Certificate adds all of its pins under its host name; an empty list builds a pinner
     * that pins nothing.
     */
    fun buildCertificatePinner(pins: List<Certificate>): CertificatePinner {
        val certBuilder = CertificatePinner.Builder()
        pins.forEach { certificate ->
            certBuilder.add(certificate.hostName, *certificate.pins.toTypedArray())
        }
        return certBuilder.build()
    }

    fun buildRetrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit {
        val moshi = Moshi.Builder()
            .add(ArticleDetailResponseAdapter())
            .add(CardsResponseAdapter())
            .add(SectionResponseAdapter())
            .add(LoginResponseAdapter())
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .build()
    }

    private fun parseLoginResponse(response: Response): LoginResponse {
        // peekBody reads at most 10000 bytes without consuming the body, so the caller can still
        // read it in full; a longer body is cut off, fails to parse, and the callers turn that
        // into false.
        val responseString = response.peekBody(10000).string()
        // The body is parsed into the internal wire model with a new Gson, then
        // LoginResponseAdapter converts it to the public LoginResponse.
        val r = GsonInstrumentation.fromJson(Gson(), responseString, LoginResponseInternal::class.java)
        return LoginResponseAdapter().fromJson(r)
    }

    private fun mapMessageError(message: String): ErrorType {
        // The first matching branch wins; the first four compare case-sensitively (each English
        // phrase has an escaped alternative), the last three lowercase the message first, e.g.
        // "Token Expired" becomes TOKEN_EXPIRED.
        return when {
            message.contains("Invalid username and/or password") || message.contains("\u4f60\u8f93\u5165\u7684\u7528\u6237\u540d\u6216\u5bc6\u7801\u6709\u8bef") -> ErrorType.AUTHENTICATION_FAILED
            message.contains("You have exceeded the number of login attempts") || message.contains("\u4f60\u5df2\u7ecf\u8fbe\u5230\u767b\u9646\u5931\u8d25\u6b21\u6570\u7684\u9650\u5236") -> ErrorType.TOO_MANY_LOGIN_ATTEMPTS
            message.contains("exceeded the login quota") || message.contains("\u4f60\u5df2\u5728\u53e6\u5916\u7684") -> ErrorType.QUOTA_EXCEEDED
            message.contains("jwt: signature mismatch") -> ErrorType.JWT_MISMATCH
            message.lowercase().contains("token expired") -> ErrorType.TOKEN_EXPIRED
            message.lowercase().contains("refresh token has expired") -> ErrorType.REFRESH_TOKEN_EXPIRED
            message.lowercase().contains("invalid session") -> ErrorType.INVALID_SESSION
            else -> ErrorType.UNHANDLED
        }
    }

    /**
     * Only exact, case-sensitive matches count; null or any unknown code gives UNHANDLED.
     */
    private fun mapResultCode(resultCode: String?): ErrorType {
        return when {
            resultCode == "AuthenticationFailed" -> ErrorType.AUTHENTICATION_FAILED
            resultCode == "QuotaExceeded" -> ErrorType.QUOTA_EXCEEDED
            resultCode == "TooManyLoginAttempts" -> ErrorType.TOO_MANY_LOGIN_ATTEMPTS
            resultCode == ResultCode.REFRESH_TOKEN_EXPIRED.code -> ErrorType.REFRESH_TOKEN_EXPIRED
            // a required re-login is treated like an expired refresh token
            resultCode == ResultCode.RELOGIN_REQUIRED.code -> ErrorType.REFRESH_TOKEN_EXPIRED
            else -> ErrorType.UNHANDLED
        }
    }

    private fun mapErrorType(response: LoginResponse): ErrorType {
        // Example: resultCode "QuotaExceeded" gives QUOTA_EXCEEDED; a null or empty resultCode
        // falls back to the message, but a non-empty unknown code such as "42" gives UNHANDLED
        // without reading the message.
        return response.resultCode?.let {
            if (it.isEmpty()) {
                mapMessageError(response.message)
            } else {
                mapResultCode(response.resultCode)
            }
        } ?: mapMessageError(response.message)
    }

    private fun mapResponseCode(response: LoginResponse): ErrorType {
        // Only code 401 is classified, so a 403 whose message says "token expired" still gives
        // UNHANDLED.
        return if (response.code == 401) {
            mapErrorType(response)
        } else {
            ErrorType.UNHANDLED
        }
    }

    /**
     * QUOTA_EXCEEDED and the expiry cases count as not failed here; each has its own predicate.
     */
    fun isAuthFailed(loginResponse: LoginResponse): Boolean {
        return when (mapResponseCode(loginResponse)) {
            ErrorType.AUTHENTICATION_FAILED,
            ErrorType.TOO_MANY_LOGIN_ATTEMPTS,
            ErrorType.JWT_MISMATCH -> true
            else -> false
        }
    }

    fun isAuthFailedResponse(response: Response): Boolean {
        // Any exception from reading or parsing, such as non-JSON or truncated input, yields false
        // instead of propagating.
        return try {
            isAuthFailed(parseLoginResponse(response))
        } catch (e: Exception) {
            false
        }
    }

    fun isTokenExpired(loginResponse: LoginResponse): Boolean {
        return mapResponseCode(loginResponse) == ErrorType.TOKEN_EXPIRED
    }

    fun isTokenExpiredResponse(response: Response): Boolean {
        return try {
            isTokenExpired(parseLoginResponse(response))
        } catch (e: Exception) {
            false
        }
    }

    fun isInvalidSession(loginResponse: LoginResponse): Boolean {
        return mapResponseCode(loginResponse) == ErrorType.INVALID_SESSION
    }

    fun isLogoutInvalidSession(logoutResponse: LogoutResponse): Boolean {
        // The converted response carries a null resultCode, so only its code and message decide
        // the result.
        return mapResponseCode(logoutResponse.toLoginResponse()) == ErrorType.INVALID_SESSION
    }

    fun isInvalidSessionResponse(response: Response): Boolean {
        return try {
            isInvalidSession(parseLoginResponse(response))
        } catch (e: Exception) {
            false
        }
    }

    fun isQuotaExceeded(loginResponse: LoginResponse): Boolean {
        return mapResponseCode(loginResponse) == ErrorType.QUOTA_EXCEEDED
    }

    fun isQuotaExceededResponse(response: Response): Boolean {
        return try {
            isQuotaExceeded(parseLoginResponse(response))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * True for result codes "1007" and "1008", or, with no result code, for a message containing
     * "refresh token has expired".
     */
    fun isRefreshTokenExpired(loginResponse: LoginResponse): Boolean {
        return mapResponseCode(loginResponse) == ErrorType.REFRESH_TOKEN_EXPIRED
    }

    private fun LogoutResponse.toLoginResponse(): LoginResponse {
        // A missing code becomes -1, which is never 401, so such a response always maps to
        // UNHANDLED.
        return LoginResponse(code ?: -1, null, message)
    }

    enum class ErrorType {
        AUTHENTICATION_FAILED,
        QUOTA_EXCEEDED,
        TOO_MANY_LOGIN_ATTEMPTS,
        JWT_MISMATCH,
        TOKEN_EXPIRED,
        REFRESH_TOKEN_EXPIRED,
        INVALID_SESSION,
        UNHANDLED
    }

    enum class ResultCode(val code: String) {
        REFRESH_TOKEN_EXPIRED("1007"),
        RELOGIN_REQUIRED("1008")
    }
}
