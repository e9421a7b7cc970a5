/*
 * Wraps EncryptedSharedPreferences.create and turns its checked security and I/O failures into an
 * unchecked exception.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.EncryptedSharedPreferences;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Opens an encrypted preferences file: key names with AES256_SIV, values with AES256_GCM, both
 * under the keystore key the master key spec names.
 */
public final class EncryptedPrefsFactory {
    /**
     * Each of these one-value enums only marks a scheme in the signature. Create always passes
     * AES256_SIV and AES256_GCM, whichever constants are given.
     */
    public enum AesSivScheme {
        AES256_SIV
    }

    public enum AesGcmScheme {
        AES256_GCM
    }

    private EncryptedPrefsFactory() {
    }

    public static SharedPreferences create(String fileName, KeyGenParameterSpec masterKeySpec, Context context,
            AesSivScheme keyScheme, AesGcmScheme valueScheme) {
        try {
            // Only the spec's keystore alias is passed on; it names the master key the library
            // uses for both the key and the value scheme.
            return EncryptedSharedPreferences.create(fileName, masterKeySpec.getKeystoreAlias(), context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        } catch (GeneralSecurityException | IOException e) {
            // Callers get an IllegalStateException whose cause is the original
            // GeneralSecurityException or IOException.
            throw new IllegalStateException(e);
        }
    }
}
