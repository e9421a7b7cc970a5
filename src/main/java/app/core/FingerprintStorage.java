package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the fingerprint status of this device in the app's private preferences, and the credentials
 * a biometric scan releases, encrypted with an AES key of the Android keystore.
 */
public final class FingerprintStorage {
    private static final String PREFERENCES_NAME = "fingerprint_storage";
    private static final String KEY_STATUS = "status";
    private static final String KEY_CREDENTIALS = "credentials";
    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "fingerprint_credentials";
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private final SharedPreferences preferences;

    public FingerprintStorage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public final void setStatus(StatusCode2 status) {
        Intrinsics.checkNotNullParameter(status, "status");
        preferences.edit().putString(KEY_STATUS, status.getCode()).apply();
    }

    public final StatusCode2 getStatus() {
        return StatusCode2.fromString(preferences.getString(KEY_STATUS, StatusCode2.UNKNOWN.getCode()));
    }

    public final boolean hasCredentials() {
        return preferences.contains(KEY_CREDENTIALS);
    }

    /** Stores the user's name and password, replacing any stored before. */
    public final void setCredentials(String username, String password) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, credentialsKey());
            String plain = new JSONObject().put("username", username).put("password", password).toString();
            byte[] encrypted = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            String value = Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP) + ":" + Base64.encodeToString(encrypted, Base64.NO_WRAP);
            preferences.edit().putString(KEY_CREDENTIALS, value).apply();
        } catch (GeneralSecurityException | IOException | JSONException e) {
            throw new IllegalStateException("The fingerprint credentials could not be stored", e);
        }
    }

    /**
     * The stored name and password, or null when none are stored. Credentials that can no longer
     * be decrypted (e.g. the keystore key was removed) are forgotten and null is returned.
     */
    public final Pair<String, String> getCredentials() {
        String value = preferences.getString(KEY_CREDENTIALS, null);
        if (value == null) {
            return null;
        }
        try {
            int separator = value.indexOf(':');
            byte[] iv = Base64.decode(value.substring(0, separator), Base64.NO_WRAP);
            byte[] encrypted = Base64.decode(value.substring(separator + 1), Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, credentialsKey(), new GCMParameterSpec(128, iv));
            JSONObject json = new JSONObject(new String(cipher.doFinal(encrypted), StandardCharsets.UTF_8));
            return new Pair<>(json.getString("username"), json.getString("password"));
        } catch (GeneralSecurityException | IOException | JSONException | RuntimeException e) {
            clearCredentials();
            return null;
        }
    }

    public final void clearCredentials() {
        preferences.edit().remove(KEY_CREDENTIALS).apply();
    }

    private static SecretKey credentialsKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        Key key = keyStore.getKey(KEY_ALIAS, null);
        if (key instanceof SecretKey) {
            return (SecretKey) key;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE);
        generator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }
}
