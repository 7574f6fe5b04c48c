package app.login5

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.KeyStore
import java.security.KeyStoreException

/**
 * Preference storage backed by EncryptedSharedPreferences.
 *
 * @param context used to create and reset the encrypted preferences
 */
class EncryptedSharedPrefsStorage(
    private val context: Context
): AbstractPreferenceStore() {

    /**
     * If creation throws, every stored value is wiped and creation is tried once more. A second
     * failure escapes the constructor.
     */
    private val prefs: SharedPreferences = try {
        createEncryptedPreferences()
    } catch (e: Exception) {
        // Reset the key and the stored data, then create them again
        resetEncryptedPreferences()
        createEncryptedPreferences()
    }

    override fun getPreferences(): SharedPreferences = prefs

    /**
     * Creates the EncryptedSharedPreferences instance.
     */
    private fun createEncryptedPreferences(): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // The file name must match the one cleared in resetEncryptedPreferences.
        return EncryptedSharedPreferences.create(
            context,
            "encrypted-shared-prefs",
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Deletes the master key and all stored encrypted data.
     */
    private fun resetEncryptedPreferences() {
        // Only KeyStoreException is caught here; any other exception reaches the property
        // initializer.
        try {
            // Delete the master key from the Android keystore
            val keyStore = KeyStore.getInstance("AndroidKeyStore")
            // An AndroidKeyStore instance has to be loaded before entries can be deleted.
            keyStore.load(null)
            // This alias must match the one the master key is stored under, or the old key
            // survives the reset.
            keyStore.deleteEntry("_androidx_security_master_key_")

            // Clear the preferences file
            context.getSharedPreferences("encrypted-shared-prefs", Context.MODE_PRIVATE)
                .edit().clear().apply()
        } catch (e: KeyStoreException) {
        }
    }
}
