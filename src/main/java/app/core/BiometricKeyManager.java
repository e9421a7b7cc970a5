package app.core;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.LazyKt;
import kotlin.text.Charsets;

/**
 * Manages an AES key in the keystore that requires user authentication, the ciphers built on it,
 * and the key material and hashes derived from it.
 * <p>
 * The updates of {@link #flowCounter} and {@link #keyName3} and the checks on their parity are
 * control-flow guards; on some parities they throw.
 */
@TargetApi(android.os.Build.VERSION_CODES.M)
public final class BiometricKeyManager {

    /**
     * The KeyStore that holds the key.
     * <p>
     * Lazily initialized internally.
     */
    private final Lazy keyStoreLazy;

    /**
     * The KeyGenParameterSpec instance for which a key (if not existent) can be generated and persisted in the {@link #keyStoreLazy}.
     * <p>
     * Lazily initialized internally.
     */
    private final Lazy keyGenParameterSpecLazy;

    /**
     * Returns a Pair of Strings (key and encrypted session hash), or a pair of nulls when this fails.
     *
     * @param cipher The cipher used to decrypt the AES key.
     * @param encryptedSymmetricKey The AES key in encrypted form.
     * @param random The random value.
     * @param profileId The id of the current profile.
     */
    public final Pair<String, String> authorize(Cipher cipher, HexEncoded encryptedSymmetricKey, HexEncoded random, String profileId) {
        Pair<String, String> result;
        try {
            byte[] key = decryptKey(cipher, encryptedSymmetricKey);
            result = new Pair<>(new String(HexEncoding.encodeBytes(key).chars), getRandomWithProfileEvidence(key, random, profileId));
        } catch (GeneralSecurityException e) {
            result = new Pair<>(null, null);
        } catch (Exception exception) {
            result = new Pair<>(null, null);
        }
        flowCounter = (keyName3 + 35) % 128;
        return result;
    }

    /**
     * Returns the symmetric key encrypted with the given cipher, or null when encryption fails.
     */
    private static HexEncoded encryptSymmetricKey(Cipher cipher, byte[] symmetricKey) {
        keyName3 = (flowCounter + 59) % 128;
        HexEncoded encrypted;
        try {
            encrypted = HexEncoding.encodeBytes(cipher.doFinal(symmetricKey));
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            encrypted = null;
        }
        int counter = keyName3 + 119;
        flowCounter = counter % 128;
        if (counter % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return encrypted;
    }

    /**
     * Decrypts the symmetric key with the input cipher and returns its hex encoding as bytes.
     *
     * @param cipher The cipher used to decrypt the key.
     * @param encryptedKey The encrypted symmetric key.
     */
    private static byte[] decryptKey(Cipher cipher, HexEncoded encryptedKey) throws BadPaddingException, IllegalBlockSizeException {
        byte[] decryptedKey = cipher.doFinal(encryptedKey.decode());
        char[] charArray = HexEncoded.copyChars(HexEncoding.encodeBytes(decryptedKey).chars);
        byte[] bytes = new String(charArray).getBytes(Charsets.UTF_8);
        flowCounter = (keyName3 + 13) % 128;
        return bytes;
    }

    /**
     * Generates a new random symmetric key and encrypts it with the given cipher.
     *
     * @param cipher A properly initialized cipher.
     * @return The hex-encoded key, the encrypted key (null when encryption failed) and the hex-encoded SHA-256 hash of the key.
     */
    public static Triple<HexEncoded, HexEncoded, HexEncoded> generateSymmetricKey(Cipher cipher) {
        ImageOrientation secureRandom = ImageOrientation.INSTANCE;
        byte[] symmetricKey = secureRandom.randomBytes(256);
        HexEncoded encodedSymmetricKey = HexEncoding.encodeBytes(symmetricKey);
        HexEncoded encryptedSymmetricKey = encryptSymmetricKey(cipher, symmetricKey);

        String str = new String(HexEncoding.encodeBytes(symmetricKey).chars);
        Hash hash = (Hash) Sha256Hasher.INSTANCE.sha256Of(str);
        Triple<HexEncoded, HexEncoded, HexEncoded> result = new Triple<>(
                encodedSymmetricKey,
                encryptedSymmetricKey,
                HexEncoding.encodeBytes(Arrays.copyOf(hash.data, hash.data.length))
        );
        keyName3 = (flowCounter + 61) % 128;
        return result;
    }

    /**
     * Returns the hex-encoded IV of the given cipher, or null when it has none.
     */
    public static HexEncoded getIV(Cipher cipher) {
        try {
            AlgorithmParameters parameters = cipher.getParameters();
            HexEncoded encodedIv = null;
            byte[] iv;
            if (parameters != null) {
                flowCounter = (keyName3 + 45) % 128;
                IvParameterSpec parameterSpec = parameters.getParameterSpec(IvParameterSpec.class);
                if (parameterSpec != null) {
                    int counter = flowCounter + 105;
                    keyName3 = counter % 128;
                    if (counter % 2 == 0) {
                        parameterSpec.getIV();
                        throw new ArithmeticException("divide by zero");
                    }
                    iv = parameterSpec.getIV();
                } else {
                    iv = null;
                }
            } else {
                iv = null;
            }
            if (iv != null) {
                flowCounter = (keyName3 + 75) % 128;
                encodedIv = HexEncoding.encodeBytes(iv);
                keyName3 = (flowCounter + 15) % 128;
            }
            return encodedIv;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Deletes the key from the keystore if it exists.
     */
    private void deleteKey() throws GeneralSecurityException, IOException {
        flowCounter = (keyName3 + 89) % 128;
        ((KeyStore) keyStoreLazy.getValue()).load(null);

        KeyStore keyStore = (KeyStore) keyStoreLazy.getValue();
        if (keyStore.containsAlias(((KeyGenParameterSpec) keyGenParameterSpecLazy.getValue()).getKeystoreAlias())) {
            try {
                ((KeyStore) keyStoreLazy.getValue()).deleteEntry(((KeyGenParameterSpec) keyGenParameterSpecLazy.getValue()).getKeystoreAlias());
                return;
            } catch (KeyStoreException ignored) {
                // the entry is left in place
            }
        }
        keyName3 = (flowCounter + 63) % 128;
    }

    /**
     * Creates a cipher in decrypt mode with the stored key, or returns null when this fails.
     *
     * @param iv The hex-encoded IV.
     */
    public final Cipher decryptionCipher(String iv) {
        Cipher cipher;
        try {
            byte[] decodeIV = new HexEncoded(iv).decode();
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + '/' + KeyProperties.BLOCK_MODE_CBC + '/' + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.DECRYPT_MODE, loadKey(), new IvParameterSpec(decodeIV));
        } catch (GeneralSecurityException | IOException | ProviderException ignored) {
            return null;
        }
        keyName3 = (flowCounter + 29) % 128;
        return cipher;
    }

    /**
     * Deletes any existing key, then creates a cipher in encrypt mode with a key from the keystore,
     * or returns null when this fails.
     */
    public final Cipher encryptionCipher() {
        flowCounter = (keyName3 + 3) % 128;
        try {
            deleteKey();

            ((KeyStore) keyStoreLazy.getValue()).load(null);
            KeyStore keyStore = (KeyStore) keyStoreLazy.getValue();
            Key key;
            if (!keyStore.containsAlias(((KeyGenParameterSpec) keyGenParameterSpecLazy.getValue()).getKeystoreAlias())) {
                flowCounter = (keyName3 + 63) % 128;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                float complexToFloat = TypedValue.complexToFloat(0);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        KEY_NAME((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 18,
                                (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62694),
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15).intern());
                keyGenerator.init((KeyGenParameterSpec) keyGenParameterSpecLazy.getValue());
                key = keyGenerator.generateKey();
            } else {
                key = loadKey();
            }

            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + '/' + KeyProperties.BLOCK_MODE_CBC + '/' + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            try {
                cipher.init(Cipher.ENCRYPT_MODE, key);
            } catch (KeyPermanentlyInvalidatedException e) {
                // the key was invalidated: delete it and generate a new one
                deleteKey();

                long uptimeMillis = SystemClock.uptimeMillis();
                int offset = 20 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                char mixKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62694);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                        KEY_NAME(offset, mixKey, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 14).intern());
                keyGenerator.init((KeyGenParameterSpec) keyGenParameterSpecLazy.getValue());
                cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey());
            }
            return cipher;
        } catch (GeneralSecurityException | IOException | ProviderException ignored) {
            return null;
        }
    }

    /**
     * Returns a Pair of Strings (fingerprint and encrypted session hash), or a pair of nulls when this fails.
     *
     * @param cipher The cipher used to decrypt the AES key.
     * @param encryptedSymmetricKey The AES key in encrypted form.
     * @param random The random value.
     * @param encryptedSessionKey The session key in encrypted form.
     * @param profileId The id of the current profile.
     */
    public final Pair<String, String> authenticate(Cipher cipher, HexEncoded encryptedSymmetricKey, HexEncoded random, HexEncoded encryptedSessionKey, String profileId) {
        Pair<String, String> result;
        try {
            byte[] key = decryptKey(cipher, encryptedSymmetricKey);
            byte[] cipherData = encryptedSessionKey.decode();
            byte[] truncatedKey = truncateKey(key, 16);
            HexEncoded fingerprint = HexEncoding.encodeBytes(CryptoProviders.LEGACY.decrypt(truncatedKey, cipherData, IvParameterKeys.DEFAULT));
            result = new Pair<>(new String(fingerprint.chars), getRandomWithProfileEvidence(key, random, profileId));
        }
        catch(GeneralSecurityException e){
            keyName3 = (flowCounter + 107) % 128;
            return new Pair<String,String>(null,null);
        }
        catch(Exception exception){
            keyName3 = (flowCounter + 107) % 128;
            return new Pair<String,String>(null,null);
        }
        keyName3 = (flowCounter + 5) % 128;
        keyName3 = (flowCounter + 107) % 128;
        return result;
    }

    /**
     * Mixes the truncated key with the random, hashes that followed by the profile id with SHA-256,
     * encrypts the hash with the truncated key and returns the result hex-encoded.
     *
     * @param key The decrypted symmetric key.
     * @param random The random value.
     * @param profileId The id of the current profile.
     */
    private String getRandomWithProfileEvidence(byte[] key, HexEncoded random, String profileId) {
        byte[] truncatedKey = truncateKey(key, 16);
        byte[] randomBytes = random.decode();
        String h = new String(CryptoProviders.LEGACY.decrypt(truncatedKey, randomBytes, IvParameterKeys.DEFAULT), StandardCharsets.UTF_8);

        Sha256Hasher sha256Hasher = Sha256Hasher.INSTANCE;
        Hash sh = (Hash) sha256Hasher.sha256Of(h + profileId);
        byte[] s = Arrays.copyOf(sh.data, sh.data.length);

        CryptoProviders.Aes hashCipher = CryptoProviders.LEGACY;
        byte[] truncatedKey2 = truncateKey(key, 16);
        byte[] sessionHash = hashCipher.encrypt(truncatedKey2, s, IvParameterKeys.DEFAULT);
        String result = new String(HexEncoding.encodeBytes(sessionHash).chars);
        keyName3 = (flowCounter + 43) % 128;
        return result;
    }

    /**
     * Retrieves the stored key from the keystore.
     *
     * @throws GeneralSecurityException when the given alias does not exist or does not identify a key-related entry.
     */
    private Key loadKey() throws GeneralSecurityException, IOException {
        int counter = keyName3 + 79;
        flowCounter = counter % 128;
        KeyStore keyStore = (KeyStore) keyStoreLazy.getValue();
        keyStore.load(null);
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpecLazy.getValue();
        Key result = keyStore.getKey(spec.getKeystoreAlias(), null);
        if (counter % 2 != 0) {
            throw new NullPointerException();
        }
        if(result != null){
            int next = keyName3 + 89;
            flowCounter = next % 128;
            if (next % 2 != 0) {
                int len = ((Object[]) null).length;
            }
            return result;
        }
        throw new GeneralSecurityException("");
    }

    /**
     * The name with which the key is generated and persisted inside the keystore.
     */
    private final String keyName;
    /**
     * Encoded characters read by {@link #KEY_NAME(int, char, int)}.
     */
    private static char[] keyName2 = {};
    /**
     * Key mixed into the characters by {@link #KEY_NAME(int, char, int)}.
     */
    private static long guardCounter = -4022817695500390038L;
    /**
     * Control-flow guard counter.
     */
    private static int flowCounter = 0;
    /**
     * Control-flow guard counter.
     */
    private static int keyName3 = 1;

    /**
     * Decodes an obfuscated string from the given offset, mixing key and length.
     */
    private static String KEY_NAME(int delegateCallIndex, char mixKey2, int typeCastIndex){
        if (keyName2.length == 0) return ""; // the decompiled source keeps no encoded data
        flowCounter = (keyName3 + 89) % 128;
        char[] charArray = new char[typeCastIndex];
        int index = 0;
        while(index < typeCastIndex){
            int counter = keyName3 + 85;
            flowCounter = counter % 128;
            if (counter % 2 == 0) {
                charArray[index] = (char) (keyName2[delegateCallIndex + index] ^ index * guardCounter ^ mixKey2);
                index++;
            } else {
                charArray[index] = (char) ((keyName2[delegateCallIndex >> index] ^ index + guardCounter) & mixKey2);
                index += 80;
            }
        }
        return new String(charArray);
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException  sneakyThrow(Throwable throwable) throws T{
        throw (T) throwable;
    }

    /**
     * Requires user authentication for the key and, from API 24 on, sets whether a new biometric
     * enrollment invalidates it.
     */
    public static final KeyGenParameterSpec.Builder setupUserAuthenticationRequired(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationRequired(true);
        if (Build.VERSION.SDK_INT >= 24) {
            int counter = keyName3 + 101;
            flowCounter = counter % 128;
            builder.setInvalidatedByBiometricEnrollment(counter % 2 == 0);
        }
        flowCounter = (keyName3 + 83) % 128;
        return builder;
    }

    /**
     * Returns the key name of the given manager.
     */
    public static final String getKeyName(BiometricKeyManager biometricKeyManager){
        int counter = flowCounter + 101;
        keyName3 = counter % 128;
        if (counter % 2 != 0) {
            return biometricKeyManager.keyName;
        }
        throw new ArithmeticException("divide by zero");
    }

    /**
     * Copies at most the first 16 bytes of the key into a 16-byte array.
     */
    private static byte[] truncateKey(byte[] key, int maxSize){
        flowCounter = (keyName3 + 9) % 128;
        byte[] destArray = new byte[16];
        flowCounter = (keyName3 + 81) % 128;
        for (int index = 0; index < key.length; index++) {
            if (!(index < 16)) break;
            destArray[index] = key[index];
        }
        return destArray;
    }

    public BiometricKeyManager() {
        this.keyName = "";
        this.keyStoreLazy = LazyKt.lazy(KeyStoreFactory.INSTANCE);
        final class KeyGenParameterSpec$_Builder_Lam extends Lambda implements Function0 {
            KeyGenParameterSpec$_Builder_Lam() {
                super(0);
            }

            @Override
            public final Object invoke(){
                KeyGenParameterSpec.Builder builder;
                builder = new KeyGenParameterSpec.Builder(BiometricKeyManager.getKeyName(BiometricKeyManager.this),
                                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                                        .setBlockModes(KeyProperties.BLOCK_MODE_CBC);
                return setupUserAuthenticationRequired(builder).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build();
            }
        }
        this.keyGenParameterSpecLazy = LazyKt.lazy(new KeyGenParameterSpec$_Builder_Lam());
    }
}
