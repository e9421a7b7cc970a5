package app.core;

import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKeys;

import java.io.IOException;
import java.security.GeneralSecurityException;

/** Creates (or finds) the keystore key a spec describes and gives its alias. */
public final class KeySpecs {
    private KeySpecs() {
    }

    public static String unwrap(KeyGenParameterSpec spec) {
        try {
            return MasterKeys.getOrCreate(spec);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
