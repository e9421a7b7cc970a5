package app.core;

import android.annotation.TargetApi;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

/**
 * BiometricsKeyStore over the Android key store: an HMAC-SHA256 key under the fingerprint key
 * alias of the SDK's LocalStorage, usable only after a biometric authentication and invalidated
 * when new biometrics are enrolled.
 */
@TargetApi(23)
public final class LocalBiometricsKeyStore implements BiometricsKeyStore {
    private static final String KEY_STORE = "AndroidKeyStore";
    private static final String MAC_ALGORITHM = "HmacSHA256";

    private final LocalStorage localStorage;

    public LocalBiometricsKeyStore(LocalStorage localStorage) {
        this.localStorage = localStorage;
    }

    private String alias() {
        return localStorage.getFingerprintKeyAlias();
    }

    private static KeyStore keyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        keyStore.load(null);
        return keyStore;
    }

    private SecretKey createKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_HMAC_SHA256, KEY_STORE);
        generator.init(new KeyGenParameterSpec.Builder(alias(), KeyProperties.PURPOSE_SIGN)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
                .build());
        return generator.generateKey();
    }

    @Override
    public Mac createMac() {
        try {
            Key key = keyStore().getKey(alias(), null);
            if (key == null) {
                key = createKey();
            }
            Mac mac = Mac.getInstance(MAC_ALGORITHM);
            mac.init(key);
            return mac;
        } catch (Exception e) {
            throw new EncodingException(e);
        }
    }

    @Override
    public boolean isAvailable() {
        try {
            Key key = keyStore().getKey(alias(), null);
            if (key == null) {
                return false;
            }
            Mac.getInstance(MAC_ALGORITHM).init(key);
            return true;
        } catch (KeyPermanentlyInvalidatedException e) {
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void removeKeys() {
        try {
            KeyStore keyStore = keyStore();
            if (keyStore.containsAlias(alias())) {
                keyStore.deleteEntry(alias());
            }
        } catch (Exception e) {
            throw new EncodingException(e);
        }
    }
}
