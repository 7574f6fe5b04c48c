/*
 * Builds OkHttp clients: one call turns a mixed list into a certificate pinner, and another sets
 * that pinner on a client along with its application and network interceptors and an optional
 * cache.
 */
package http

import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import sg.com.selsadex.network.model.Certificate

/**
 * Builds the OkHttp clients of the publication services.
 */
object OkHttpClientFactory {
    /**
     * Pins each Certificate's host to its pins; other entries are skipped.
     */
    fun buildCertificatePinner(certificates: List<Any>): CertificatePinner {
        val builder = CertificatePinner.Builder()
        // Only Certificate entries add pins, so a list without any yields a pinner with no pins.
        certificates.filterIsInstance<Certificate>().forEach {
            builder.add(it.hostName, *it.pins.toTypedArray())
        }
        return builder.build()
    }

    fun buildHttpClient(
        interceptors: List<Interceptor>,
        networkInterceptors: List<Interceptor>,
        certificatePinner: CertificatePinner,
        cache: Cache?
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Application interceptors run once per call and network interceptors once per network
        // request, each in list order.
        interceptors.forEach { builder.addInterceptor(it) }
        networkInterceptors.forEach { builder.addNetworkInterceptor(it) }
        builder.certificatePinner(certificatePinner)
        // A null cache leaves the client without a response cache.
        cache?.let { builder.cache(it) }
        return builder.build()
    }
}
