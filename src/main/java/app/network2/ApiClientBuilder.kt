/*
 * Builds network service objects from one builder, whose settings are the cache, interceptors,
 * certificate pins, base URL, publication and api key refresher. Each create call makes a fresh
 * OkHttpClient through buildClient, so settings changed between calls only affect services created
 * later. The requested class picks the implementation, and most services get either the builder's
 * base URL or a fixed default. The login service gets a client with a call timeout and also checks
 * LoginServerConfig. Calls to addInterceptor and the setters return the builder, so they can be
 * chained before create.
 */
package app.network2

import token.ApiKeyInterceptor
import token.TokenRefresher
import article.ArticleService
import article.ArticleServiceImpl
import cacheapi.CacheService
import cacheapi.CacheServiceFactory
import http.OkHttpClientFactory
import app.network3.LoginApi
import app.network3.LoginApiImpl
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import pixel.PixelService
import pixel.PixelServiceImpl
import publication.api.PublicationApiFactory
import publication.api.PublicationService
import sg.com.selsadex.network.model.Publication
import subscription.SubscriptionService
import subscription.SubscriptionServiceImpl
import app.network.ApiServiceRegistrar
import app.network.TranslationService
import java.util.concurrent.TimeUnit

/**
 * Builds the network service implementations, each on an [OkHttpClient] that shares the
 * configured interceptors, certificate pins and cache.
 *
 * @see [create] -- Instantiate a new service object.
 */
data class ApiClientBuilder internal constructor(
    private var cache: Cache? = null,
    private var getApiKeyUseCase: TokenRefresher? = null,
    private var baseUrl: String? = null,
    private val interceptors: MutableList<Interceptor> = mutableListOf(),
    private val networkInterceptors: MutableList<Interceptor> = mutableListOf(),
    private val certificates: MutableList<Any> = mutableListOf(),
    private var publication: Publication = Publication.BusinessTimes()
) {

    /**
     * Add OkHttp [Interceptor] to the [OkHttpClient]'s chain.
     *
     * @param interceptor The interceptor to add.
     */
    fun addInterceptor(interceptor: Interceptor) = apply {
        interceptors.add(interceptor)
    }

    /**
     * The class is matched by equality, so only the exact service interfaces listed are supported.
     * Any other class throws an Exception with an empty message.
     */
    fun create(clazz: Class<*>): Any {
        val defaultBaseUrl = "https://newsapi.publisher.example/v2/"
        return when (clazz) {
            PublicationService::class.java -> PublicationApiFactory().create(publication, buildClient())
            // A base URL set by setPubName or the constructor replaces the default. Otherwise the
            // fixed news URL is used.
            ArticleService::class.java -> ArticleServiceImpl(baseUrl ?: defaultBaseUrl, buildClient())
            CacheService::class.java -> CacheServiceFactory().create(publication, buildClient())
            PixelService::class.java -> PixelServiceImpl(baseUrl ?: "https://pixel.tracker.example/", buildClient())
            TranslationService::class.java -> ApiServiceRegistrar("https://translation.googleapis.com/", buildClient())
            LoginApi::class.java -> {
                // The derived client shares the base client's configuration but adds a 20-second
                // limit on the whole call.
                val okHttpClient = buildClient().newBuilder()
                    .callTimeout(20, TimeUnit.SECONDS).build()
                // A login server that was set (LoginServerConfig) points the client at this machine.
                LoginApiImpl(LoginServerConfig.configured ?: baseUrl ?: LoginServerConfig.baseUrl, okHttpClient)
            }
            SubscriptionService::class.java -> SubscriptionServiceImpl(publication, buildClient())
            else -> throw Exception("")
        }
    }

    /**
     * Matching ignores case, and any name outside the listed ones falls to the else branch. The
     * result is stored as baseUrl, which article, pixel and login creation read.
     */
    fun setPubName(pubName: String): ApiClientBuilder = apply {
        baseUrl = when (pubName.lowercase()) {
            "bh" -> "https://newsapi.publisher.example/v2/"
            "zb" -> "https://newsapi.publisher.example/v2/"
            "st" -> "https://newsapi.publisher.example/v2/"
            "radio" -> "https://newsapi.publisher.example/v2/"
            else -> "https://newsapi.publisher.example/v2/"
        }
    }

    /**
     * Set the [TokenRefresher] that the api key interceptor of the client is built with.
     */
    fun setApiKeyUseCase(getApiKeyUseCase: TokenRefresher): ApiClientBuilder = apply {
        this.getApiKeyUseCase = getApiKeyUseCase
    }

    /**
     * Internal method to create an [OkHttpClient] instance.
     */
    private fun buildClient(): OkHttpClient {
        // Pins come from the certificates list, which starts empty unless the constructor filled
        // it.
        val certificatePinner = OkHttpClientFactory.buildCertificatePinner(certificates)
        // The work happens on a copy, so the builder's own list never gains the api key
        // interceptor and repeated builds do not stack it.
        val clientNetworkInterceptors = networkInterceptors.toMutableList()
        // Index 0 puts the api key interceptor ahead of every configured network interceptor.
        getApiKeyUseCase?.let { clientNetworkInterceptors.add(0, ApiKeyInterceptor(it)) }
        return OkHttpClientFactory.buildHttpClient(
            interceptors,
            clientNetworkInterceptors,
            certificatePinner,
            cache
        )
    }

    /**
     * Builder's fields are listed here by name.
     */
    override fun toString(): String =
        "Builder(cache=$cache, getApiKeyUseCase=$getApiKeyUseCase, baseUrl=$baseUrl, interceptors=$interceptors" +
            ", networkInterceptors=$networkInterceptors, certificates=$certificates, publication=$publication)"
}
