/*
 * Abstract base for signers; its only accessible construction path is the public byte constructor,
 * which ignores its argument and chains to the private no-argument one.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/signing/SignatureSigner;", "", "", "data",
        "Ljava/security/PrivateKey;", "key", "sign", "([BLjava/security/PrivateKey;)[B", "", "algorithm",
        "sign$Example_Security_release", "(Ljava/lang/String;[BLjava/security/PrivateKey;)[B", "<init>", "()V",
        "Lcom/brarerix/mobile/module/security/signing/Sha256SignatureSigner;",
        "Lcom/brarerix/mobile/module/security/signing/Sha128SignatureSigner;", "Example-Security_release"}, d1 = "")
public abstract class SignatureSigner {

    private SignatureSigner() {
    }

    // Subclasses must call this constructor, because the no-argument one is private.
    public SignatureSigner(byte b) {
        this();
    }
}
