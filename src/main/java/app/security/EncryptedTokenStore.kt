/*
 * Stores one token string in encrypted shared preferences whose master key is an AES-256 GCM key
 * held in the Android keystore. Construction builds the preferences at once. If that throws, it
 * deletes the keystore entry, wipes the preferences file and builds again. A second failure
 * escapes the constructor. saveToken and get use the key name from TokenStore, and get falls back
 * to TokenStore's default token.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.KeyStore
import java.security.KeyStoreException

/** Persists the token in EncryptedSharedPreferences backed by AndroidKeyStore. */
class EncryptedTokenStore(private val context: Context) : TokenStore {

    /**
     * The recovery path clears every stored value, so any previously saved token is lost and get
     * returns the default.
     */
    private val prefs: SharedPreferences = try {
        createPrefs()
    } catch (e: Exception) {
        clearMasterKey()
        createPrefs()
    }

    private fun createPrefs(): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyGenParameterSpec(
                KeyGenParameterSpec.Builder(
                    MASTER_KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(MASTER_KEY_SIZE)
                    .build()
            )
            .build()
        return EncryptedSharedPreferences.create(
            context,
            PREFS_NAME,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
    }

    /**
     * Any KeyStoreException is swallowed so the retry still runs. If deleteEntry throws it, the
     * preferences file is left uncleared.
     */
    private fun clearMasterKey() {
        try {
            // The master key lives in the Android keystore, not the default one
            KeyStore.getInstance("AndroidKeyStore").apply {
                // A KeyStore must be loaded before entries can be deleted. AndroidKeyStore takes
                // no input stream, hence null.
                load(null)
                deleteEntry(MASTER_KEY_ALIAS)
            }
            context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
        } catch (_: KeyStoreException) {
        }
    }

    override fun saveToken(token: String) {
        prefs.edit { putString(TokenStore.keyName(), token) }
    }

    override fun get(): String {
        // getString may still return null, so the elvis keeps the result non-null.
        return prefs.getString(TokenStore.keyName(), TokenStore.defaultToken()) ?: TokenStore.defaultToken()
    }

    companion object {
        private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"
        private const val MASTER_KEY_SIZE = 256
        private const val PREFS_NAME = "secure-shared-prefs"
    }
}
