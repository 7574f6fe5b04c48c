package sg.com.selsadex.loginmodule.external.data

class NetworkConfig(val endPoint: String = "") {
    private val mapSslCertificate: HashMap<String, String> = HashMap()
    val sslCertificates: Map<String, String>
        get() = mapSslCertificate

    /**
     * Adds an SSL certificate entry.
     * @param key key the certificate is stored under
     * @param certificate certificate value
     */
    fun addSslCertificate(key: String, certificate: String): NetworkConfig {
        // A repeated key replaces the earlier certificate; returning this lets calls be chained.
        mapSslCertificate.put(key, certificate)
        return this
    }
}
