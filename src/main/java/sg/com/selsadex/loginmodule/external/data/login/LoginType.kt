/*
 * Names the four supported ways to log in.
 */
package sg.com.selsadex.loginmodule.external.data.login

enum class LoginType {
    PASSWORD,
    GOOGLE,
    FACEBOOK,
    INAPPPURCHASE
}
