/*
 * Carries the app identity and redirect URI settings used for login, built through a fluent
 * Builder because the constructor is private. The Builder keeps the redirect scheme and host apart
 * and joins them only when build() runs.
 */
package sg.com.selsadex.network.model.login

class AppParams private constructor(
    val appId: String = "",
    val appName: String = "",
    val appVersion: String = "",
    val publication: String = "",
    val serviceCode: String = "",
    val redirectUri: String = ""
) {
    data class Builder(
        private var appId: String = "",
        private var appName: String = "",
        private var appVersion: String = "",
        private var publication: String = "",
        private var serviceCode: String = "",
        private var redirectUriScheme: String = "",
        private var redirectUriHost: String = ""
    ) {
        fun build() = AppParams(
            appId,
            appName,
            appVersion,
            publication,
            serviceCode,
            "$redirectUriScheme://$redirectUriHost"
        )

        /**
         * Each setter uses apply to return this same Builder, so calls can be chained and a later
         * call to a setter overwrites the earlier value.
         */
        fun setAppId(appId: String) = apply { this.appId = appId }
        fun setAppName(appName: String) = apply { this.appName = appName }
        fun setAppVersion(appVersion: String) = apply { this.appVersion = appVersion }
        fun setPublication(pub: String) = apply { this.publication = pub }
        fun setRedirectUriHost(redirectUriHost: String) =
            apply { this.redirectUriHost = redirectUriHost }

        fun setRedirectUriScheme(redirectUriScheme: String) =
            apply { this.redirectUriScheme = redirectUriScheme }

        fun setServiceCode(serviceCode: String) = apply { this.serviceCode = serviceCode }

    }
}
