/*
 * Encrypts and decrypts strings with AES. The UTF-8 bytes of the constructor's key string are used
 * directly as the key, and ciphertext is carried as Base64 text. Each call builds a new key and a
 * new Cipher, so calls share no cipher state. Failures are handled differently in each direction:
 * decrypt swallows any exception and returns an empty string, while encrypt wraps it in
 * IllegalStateException.
 */
package app.crypto;

import kotlin.text.Charsets;

import encoding.Base64Decoder;
import encoding.Base64Encoder;

import kotlin.jvm.internal.Intrinsics;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

    private final String key;
    private final String algorithm;

    public AesCipher(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;

        this.algorithm = "AES";
    }

    private final Key buildKey() {
        // AES accepts only 16, 24 or 32 key bytes, and any other length makes init throw. The
        // UTF-8 byte count decides this, not the character count: 16 ASCII characters give 16
        // bytes, but non-ASCII characters take several bytes each.
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        return new SecretKeySpec(bytes, algorithm);
    }

    public final String decrypt(String encryptedData) {
        Intrinsics.checkNotNullParameter(encryptedData, "encryptedData");
        String outputString = "";

        // Empty input skips the cipher entirely and comes back as an empty string.
        if (encryptedData.length() > 0) {
            try {

                Key key = buildKey();
                Cipher cipher = Cipher.getInstance(algorithm);
                // 2 = Cipher.DECRYPT_MODE
                cipher.init(2, key);
                // Base64 is decoded first, which reverses encrypt's order of encrypting and then
                // encoding.
                byte[] decodedValue = cipher.doFinal(new Base64Decoder().decode(encryptedData));
                Intrinsics.checkNotNullExpressionValue(decodedValue, "decodedValue");
                outputString = new String(decodedValue, Charsets.UTF_8);

            } catch (Exception e) { }
        }
        return outputString;
    }

    public final String encrypt(String data) {
        Intrinsics.checkNotNullParameter(data, "data");
        String base64String = "";

        // As in decrypt, empty input returns an empty string without touching the cipher.
        if (data.length() > 0) {
            try {
                Key key = buildKey();
                Cipher cipher = Cipher.getInstance(algorithm);
                // 1 = Cipher.ENCRYPT_MODE
                cipher.init(1, key);
                byte[] bytes = data.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                byte[] encryptedValue = cipher.doFinal(bytes);
                base64String = new Base64Encoder().encode(encryptedValue);
            } catch (Exception e) {
                throw new IllegalStateException("Encryption failed", e);
            }
        }
        Intrinsics.checkNotNullExpressionValue(base64String, "{\n            try {\n    \u2026\"\n            }\n        }");

        return base64String;
    }
}
