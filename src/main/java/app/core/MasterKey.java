package app.core;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

/**
 * The keystore master key that encrypts SaeStorageKt's preferences: its alias and the spec it was
 * created with. SaeStorageKt fills the builder and creates the key (see KeySpecs.unwrap).
 */
public final class MasterKey {
    public static final String DEFAULT_MASTER_KEY_ALIAS = "_androidx_security_master_key_";

    public final String keyAlias;
    public final KeyGenParameterSpec keyGenParameterSpec;

    public MasterKey(String keyAlias, Object keyGenParameterSpec) {
        this.keyAlias = keyAlias;
        this.keyGenParameterSpec = (KeyGenParameterSpec) keyGenParameterSpec;
    }

    public enum KeyScheme {
        AES256_GCM
    }

    public static final class Builder {
        final Context context;
        final String keyAlias;
        KeyScheme keyScheme;
        KeyGenParameterSpec keyGenParameterSpec;
        boolean userAuthenticationRequired;
        int authenticationValidityDurationSeconds = 300;
        boolean strongBoxBacked;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
            this.keyAlias = DEFAULT_MASTER_KEY_ALIAS;
        }
    }
}
