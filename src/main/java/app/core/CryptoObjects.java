package app.core;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.biometric.BiometricPrompt;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Crypto objects for asking the platform whether a crypto-bound biometric check is possible
 * (BiometricStatusChecker): a throw-away cipher from the Android key store, and its conversion
 * to the framework's BiometricPrompt.CryptoObject.
 */
final class CryptoObjects {
    private static final String KEY_NAME = "androidxBiometric";
    private static final String KEY_STORE = "AndroidKeyStore";

    private CryptoObjects() {
    }

    /**
     * A crypto object around an AES/CBC cipher initialised with a key made for this check only;
     * null when the key store cannot give one.
     */
    static BiometricPrompt.CryptoObject createHandle() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build();
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            generator.init(spec);
            generator.generateKey();
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            Cipher cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return new BiometricPrompt.CryptoObject(cipher);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }

    /** The same cipher, signature or MAC as the framework's crypto object; null for null or an empty object. */
    static android.hardware.biometrics.BiometricPrompt.CryptoObject toCryptoObject(BiometricPrompt.CryptoObject cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }
        if (cryptoObject.getCipher() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getCipher());
        }
        if (cryptoObject.getSignature() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getSignature());
        }
        if (cryptoObject.getMac() != null) {
            return new android.hardware.biometrics.BiometricPrompt.CryptoObject(cryptoObject.getMac());
        }
        return null;
    }
}
