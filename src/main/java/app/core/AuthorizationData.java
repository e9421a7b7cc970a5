package app.core;

import kotlin.jvm.internal.Intrinsics;

/** What a scan that authorizes with the stored key needs (see BiometricKeyManager.authorize). */
public final class AuthorizationData {
    /** The hex-encoded IV of the stored key's cipher. */
    public final String iv;
    public final HexEncoded encryptedSymmetricKey;
    public final HexEncoded random;
    public final String profileId;

    public AuthorizationData(String iv, HexEncoded encryptedSymmetricKey, HexEncoded random, String profileId) {
        Intrinsics.checkNotNullParameter(iv, "iv");
        Intrinsics.checkNotNullParameter(encryptedSymmetricKey, "encryptedSymmetricKey");
        Intrinsics.checkNotNullParameter(random, "random");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        this.iv = iv;
        this.encryptedSymmetricKey = encryptedSymmetricKey;
        this.random = random;
        this.profileId = profileId;
    }
}
