/*
 * Exposes saved login state: whether a user was logged in, their credentials, login type,
 * biometric flag and device id.
 */
package sg.com.selsadex.loginmodule.external.data

interface OldLoginInfoProvider {
    fun wasLoggedIn(): Boolean
    fun getUsername(): String
    fun getPassword(): String
    fun getLoginType(): String
    fun getBiometricEnabled(): Boolean
    fun getDeviceId(): String
}
