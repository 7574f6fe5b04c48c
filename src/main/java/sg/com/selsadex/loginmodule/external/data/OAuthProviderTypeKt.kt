/*
 * Maps a string to its provider ignoring case, so "GOOGLE" gives Google and anything unmatched
 * gives Unknown.
 */
@file:JvmName("OAuthProviderTypeKt")

package sg.com.selsadex.loginmodule.external.data

fun String.toOAuthProviderType(): OAuthProviderType {
    return OAuthProviderType.values()
        .firstOrNull { this.equals(it.value, ignoreCase = true) }
        ?: OAuthProviderType.Unknown
}
