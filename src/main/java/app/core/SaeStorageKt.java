/*
 * Keeps an identification id and a public key in an encrypted SharedPreferences file so they can
 * be read back later. createEncryptedSharedPreferences builds an AES-256-GCM master key and opens
 * the encrypted file with it. The other helpers take that SharedPreferences and write both values,
 * read them back as a pair, or clear the file. isSaeResuming chains creation and retrieval to
 * report whether both values are present.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;

import java.util.Objects;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SaeStorageKt {
    /**
     * Used as the preferences file name; renaming it points every helper at a new file, so values
     * written under the old name are no longer seen.
     */
    private static final String ENCRYPTED_PREFS_FILE = "enrollment_identification__sae_encrypted_storage.txt";
    private static final String IDENTIFICATION_ID_KEY = "identificationId";
    private static final String PUBLIC_KEY_KEY = "publicKey";

    /**
     * Opens a new encrypted preferences instance on each call and is true only when both stored
     * strings exist.
     */
    public static final boolean isSaeResuming(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return retrieveSaveAndResumeData(createEncryptedSharedPreferences(context)) != null;
    }

    public static final SharedPreferences createEncryptedSharedPreferences(Context applicationContext) {
        Object result;
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        MasterKey.Builder builder = new MasterKey.Builder(applicationContext);
        MasterKey.KeyScheme keyScheme = MasterKey.KeyScheme.AES256_GCM;
        // The scheme is fixed just above, so the AES256_GCM case always runs; any other value
        // reaches the throwing default branch.
        switch (keyScheme) {
            case AES256_GCM:
                // On API 23 and later a builder that already holds a spec cannot also take a
                // scheme, so this throws in that case.
                if (Build.VERSION.SDK_INT >= 23 && builder.keyGenParameterSpec != null) {
                    throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
                }
                builder.keyScheme = keyScheme;
                if (Build.VERSION.SDK_INT >= 23) {
                    MasterKey.KeyScheme scheme = builder.keyScheme;
                    // Throws only when the builder has neither a scheme nor a spec; the scheme set
                    // just above keeps this from failing.
                    if (!(scheme != null || builder.keyGenParameterSpec != null)) {
                        throw new IllegalArgumentException("build() called before setKeyGenParameterSpec or setKeyScheme.");
                    } else if (scheme == MasterKey.KeyScheme.AES256_GCM) {
                        // purposes 3 = encrypt | decrypt
                        KeyGenParameterSpec.Builder builder2 = new KeyGenParameterSpec.Builder(builder.keyAlias, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256);
                        // User-authentication settings are copied from the builder into the key
                        // spec only when the builder asks for them.
                        if (builder.userAuthenticationRequired) {
                            builder2.setUserAuthenticationRequired(true);
                            builder2.setUserAuthenticationValidityDurationSeconds(builder.authenticationValidityDurationSeconds);
                        }
                        // StrongBox backing needs API 28 or later, the builder flag and the device
                        // feature together; if any is missing the key uses the normal keystore.
                        if (Build.VERSION.SDK_INT >= 28 && builder.strongBoxBacked && builder.context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore")) {
                            builder2.setIsStrongBoxBacked(true);
                        }
                        builder.keyGenParameterSpec = builder2.build();
                    }
                    KeyGenParameterSpec spec = builder.keyGenParameterSpec;
                    // Throws a NullPointerException with this message if no spec was produced,
                    // before the MasterKey is built.
                    Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");
                    result = new MasterKey(KeySpecs.unwrap(spec), builder.keyGenParameterSpec);
                } else {
                    // Below API 23 no KeyGenParameterSpec exists, so the key is built from the
                    // alias alone.
                    result = new MasterKey(builder.keyAlias, null);
                }
                MasterKey masterKey = (MasterKey) result;
                // The file is opened with both an AES-256-SIV scheme and an AES-256-GCM scheme
                // together with the master key's spec.
                SharedPreferences preferences = EncryptedPrefsFactory.create(ENCRYPTED_PREFS_FILE, masterKey.keyGenParameterSpec, applicationContext, EncryptedPrefsFactory.AesSivScheme.AES256_SIV, EncryptedPrefsFactory.AesGcmScheme.AES256_GCM);
                Intrinsics.checkNotNullExpressionValue(preferences, "EncryptedSharedPreferenc…onScheme.AES256_GCM\n    )");
                return preferences;
            default:
                StringBuilder message = new StringBuilder();
                message.append("Unsupported scheme: ");
                message.append(keyScheme);
                throw new IllegalArgumentException(message.toString());
        }
    }

    /**
     * Returns null when either value is missing, so a file holding only one of the two counts as
     * having nothing saved.
     */
    public static final Pair<IdentificationId, PublicKey2> retrieveSaveAndResumeData(SharedPreferences $this$retrieveSaveAndResumeData) {
        Intrinsics.checkNotNullParameter($this$retrieveSaveAndResumeData, "$this$retrieveSaveAndResumeData");
        String savedIdentificationId = $this$retrieveSaveAndResumeData.getString(IDENTIFICATION_ID_KEY, null);
        String savedPublicKey = $this$retrieveSaveAndResumeData.getString(PUBLIC_KEY_KEY, null);
        if (savedIdentificationId == null || savedPublicKey == null) {
            return null;
        }
        return new Pair<>(new IdentificationId(savedIdentificationId), new PublicKey2(savedPublicKey));
    }

    public static final void storeSaveAndResumeData(SharedPreferences $this$storeSaveAndResumeData, IdentificationId identificationId, PublicKey2 publicKey) {
        Intrinsics.checkNotNullParameter($this$storeSaveAndResumeData, "$this$storeSaveAndResumeData");
        Intrinsics.checkNotNullParameter(identificationId, "identificationId");
        Intrinsics.checkNotNullParameter(publicKey, "publicKey");
        SharedPreferences.Editor editor = $this$storeSaveAndResumeData.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString(IDENTIFICATION_ID_KEY, identificationId.value);
        editor.putString(PUBLIC_KEY_KEY, publicKey.value);
        // Both values go through a single editor, and commit writes them synchronously before
        // returning; its boolean result is not checked.
        editor.commit();
    }

    public static final void clear(SharedPreferences $this$clear) {
        Intrinsics.checkNotNullParameter($this$clear, "$this$clear");
        SharedPreferences.Editor editor = $this$clear.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // Removes every entry in this preferences file, not just the two keys above.
        editor.clear();
        editor.commit();
    }
}
