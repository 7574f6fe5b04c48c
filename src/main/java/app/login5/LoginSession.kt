/*
 * Extends UserSessionStore with a refresh token held in a separate TokenStore, while the session
 * id and username are read from the preference store under fixed keys. Only the crypto key and
 * context are required. The preference store defaults to EncryptedSharedPrefsStorage, and the
 * cipher is built from cryptoKey. The same store, time provider, serializer and cipher are passed
 * to the parent class.
 */
package app.login5

import android.content.Context
import app.crypto.AesCipher
import app.security.EncryptedTokenStore
import app.security.FallbackTokenStore
import app.security.TokenStore
import login.data.ApiRequestMapper
import login.data.PreferenceStore
import sg.com.selsadex.network.model.login.LoginResponse

class LoginSession(
    private val cryptoKey: String,
    private val context: Context,
    private val refreshTokenRepo: TokenStore = try {
        /**
         * If creating the encrypted token store throws, FallbackTokenStore is used instead, so
         * construction does not fail on it.
         */
        EncryptedTokenStore(context)
    } catch (e: Exception) {
        FallbackTokenStore()
    },
    private var storageProvider: PreferenceStore = EncryptedSharedPrefsStorage(context),
    private var timeProvider: TimeProvider = NullLoginProvider(),
    private var sessionDataSerializer: ApiRequestMapper = GsonRequestSerializer(),
    private var loginCrypto: AesCipher = AesCipher(cryptoKey)
) : UserSessionStore(
    storageProvider = storageProvider,
    timeProvider = timeProvider,
    sessionDataSerializer = sessionDataSerializer,
    loginCrypto = loginCrypto
) {

    override fun getRefreshToken(): String =
        refreshTokenRepo.get()
    override fun getSessionId(): String =
        storageProvider.getString2("sg.com.selsadex.loginmodule.SESSION_ID")
    // Falls back to the stored id, then to the e-mail address, when no username is stored
    override fun getUsername(): String {
        val usernameFromUsername = storageProvider.getString2("sg.com.selsadex.loginmodule.USERNAME")
        val myphId = storageProvider.getString2("sg.com.selsadex.loginmodule.MYSPH_ID")
        // Example: with USERNAME blank and MYSPH_ID "abc", the result is "abc", and EMAIL_ADDRESS
        // is read only when both of those are blank.
        return when {
            usernameFromUsername.isBlank() -> {
                when {
                    myphId.isBlank() -> storageProvider.getString2("sg.com.selsadex.loginmodule.EMAIL_ADDRESS")
                    else -> myphId
                }
            }
            else -> {
                usernameFromUsername
            }
        }.let {
            // When all three stored values are blank, the parent class's getUsername decides the
            // result.
            when {
                it.isBlank() -> {
                    super.getUsername()
                }
                else -> {
                    it
                }
            }
        }
    }
    override fun saveLoginResponseWithJwtToken(loginResponse: LoginResponse) {
        super.saveLoginResponseWithJwtToken(loginResponse)
        // The parent save runs first, then the refresh token is stored on its own. A missing data
        // object or token is saved as an empty string.
        saveRefreshToken(loginResponse.data?.mysphRefreshToken ?: "")
    }
    override fun saveRefreshToken(refreshToken: String) {
        refreshTokenRepo.saveToken(refreshToken)
    }
}
