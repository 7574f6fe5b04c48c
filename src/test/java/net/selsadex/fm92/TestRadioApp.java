/*
 * Gives the app under Robolectric what a device would have before RadioApp starts: an in-memory
 * "AndroidKeyStore" provider, the manifest's content providers, a network with internet, and
 * mounted external storage with free space. onCreate sets all of this up before super.onCreate, so
 * RadioApp's own start finds it in place. Store and Generator share the static KEYS map. A key
 * generated under an alias is put there, and the key store reads, lists and deletes entries in
 * that same map, so a key made through one instance is found through any other.
 */
package net.selsadex.fm92;

import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Environment;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The Application under Robolectric (Robolectric takes Test + the manifest's Application class when
 * it exists): the JVM has no "AndroidKeyStore", which the login session's encrypted preferences
 * open at start, so an in-memory one (AES keys by alias) is installed before RadioApp starts.
 */
public class TestRadioApp extends RadioApp {
    @Override
    public void onCreate() {
        // Security providers are process-wide, so this one is added only when no "AndroidKeyStore"
        // is registered yet; later Application starts in the same JVM reuse it.
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new MemoryKeyStoreProvider());
        }
        // A device creates the manifest's content providers (Firebase's start) before
        // Application.onCreate; Robolectric does not.
        try {
            // Each provider is built by reflection through its no-argument constructor, and
            // attachInfo binds it to this context and runs its onCreate. A provider class that
            // cannot be loaded or built stops the start with an IllegalStateException.
            for (ProviderInfo info : getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS).providers) {
                ((ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance()).attachInfo(this, info);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        TestBackend.goOnline(); // as a device on a network with internet is
        // A device's external storage is mounted with room to spare; Robolectric's is "removed", 0 bytes free.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The total, free and available block counts are all 1 << 20 (1,048,576), so the whole
        // volume reads as free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 20, 1 << 20);
        super.onCreate();
    }

    /**
     * Keys by alias, shared by Store and Generator. Being a ConcurrentHashMap, it rejects a null
     * alias or key with a NullPointerException.
     */
    static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

    /**
     * The two classes are registered by name, and the JCA builds them by reflection, which is why
     * they are public and static with no-argument constructors.
     */
    public static final class MemoryKeyStoreProvider extends Provider {
        public MemoryKeyStoreProvider() {
            super("AndroidKeyStore", "1.0", "in-memory AndroidKeyStore for Robolectric");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }
    }

    /**
     * Holds secret keys only. Every stored alias counts as a key entry, no certificates are kept,
     * load and store do nothing, and the creation date is always the current time.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return new Date(); }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { KEYS.put(alias, new SecretKeySpec(key, "AES")); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    /**
     * The key size is in bits and is 256 unless set. An alias comes only from a spec with a
     * getKeystoreAlias method.
     */
    public static final class Generator extends KeyGeneratorSpi {
        private final SecureRandom random = new SecureRandom();
        private String alias;
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { size = keysize; }

        /** The spec is Android's KeyGenParameterSpec: its alias and size are read by name. */
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            try {
                alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
                int keySize = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
                // A size of zero or below keeps the earlier size, which is 256 by default.
                if (keySize > 0) {
                    size = keySize;
                }
            } catch (ReflectiveOperationException e) {
                // A spec without these two getters is rejected.
                throw new IllegalArgumentException(e);
            }
        }

        @Override protected SecretKey engineGenerateKey() {
            // Bits become bytes here: a size of 256 gives 32 random bytes, and 128 gives 16.
            byte[] bytes = new byte[size / 8];
            random.nextBytes(bytes);
            SecretKey key = new SecretKeySpec(bytes, "AES");
            // Without an alias, the key is returned but not kept in KEYS.
            if (alias != null) {
                KEYS.put(alias, key);
            }
            return key;
        }
    }
}
