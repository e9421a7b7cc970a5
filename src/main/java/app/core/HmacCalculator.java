/*
 * Declares a keyed-hash contract in which subclasses compute a Hash from text or byte input and a
 * byte key. The public constructor ignores its marker byte and chains through the private one into
 * MacCalculator's marker constructor.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/hashing/HmacCalculator;", "Lcom/brarerix/mobile/module/security/hashing/MacCalculator;", "", "input", "", "key", "Lcom/brarerix/mobile/module/security/hashing/Hash;", "calculate", "(Ljava/lang/String;[B)Lcom/brarerix/mobile/module/security/hashing/Hash;", "([B[B)Lcom/brarerix/mobile/module/security/hashing/Hash;", "<init>", "()V", "Lcom/brarerix/mobile/module/security/hashing/Sha256MacCalculator;", "Lcom/brarerix/mobile/module/security/hashing/Sha128MacCalculator;", "Acme-Security_release"}, d1 = "")
public abstract class HmacCalculator extends MacCalculator {
    public abstract Hash calculate(String input, byte[] key);

    public abstract Hash calculate(byte[] input, byte[] key);

    private HmacCalculator() {
        super((byte) 0);
    }

    public HmacCalculator(byte marker) {
        this();
    }
}
