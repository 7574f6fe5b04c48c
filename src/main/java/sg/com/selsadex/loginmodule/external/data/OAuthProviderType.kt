/*
 * Lists sign-in providers, each with the lowercase string used to match it.
 */
package sg.com.selsadex.loginmodule.external.data

enum class OAuthProviderType(val value: String) {
    Sph(value = "sph"),
    Google(value = "google"),
    Facebook(value = "facebook"),
    Apple(value = "apple"),
    Unknown(value = "unknown")
}
