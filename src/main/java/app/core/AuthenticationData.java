/*
 * Carries what an authenticating scan needs from the stored key: the IV text, three hex-encoded
 * values and the profile id. All five fields are final and are set once in the constructor.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/** What a scan that authenticates with the stored key needs (see BiometricKeyManager.authenticate). */
public final class AuthenticationData {
    /** The hex-encoded IV of the stored key's cipher. */
    public final String iv;
    public final HexEncoded encryptedSymmetricKey;
    public final HexEncoded random;
    public final HexEncoded encryptedSessionKey;
    public final String profileId;

    public AuthenticationData(String iv, HexEncoded encryptedSymmetricKey, HexEncoded random, HexEncoded encryptedSessionKey, String profileId) {
        // Every argument is checked before any field is assigned, so a null throws at construction
        // and each field is non-null afterwards.
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(encryptedSymmetricKey, "encryptedSymmetricKey");
        Intrinsics.checkNotNullParameter(random, "random");
        Intrinsics.checkNotNullParameter(encryptedSessionKey, "encryptedSessionKey");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.iv = iv;
        this.encryptedSymmetricKey = encryptedSymmetricKey;
        this.random = random;
        this.encryptedSessionKey = encryptedSessionKey;
        this.profileId = profileId;
    }
}
