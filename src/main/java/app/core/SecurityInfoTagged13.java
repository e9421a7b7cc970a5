package app.core;

import org.bouncycastle.asn1.ASN1Sequence;

/**
 * An EF.COM security object of type 13; kept apart from the other types so it prints as such.
 */
public final class SecurityInfoTagged13 extends SecurityInfo {

    public SecurityInfoTagged13(ASN1Sequence sequence) {
        super(sequence);
    }

    @Override
    public String toString() {
        return "SecurityInfo13(" + sequence + ")";
    }
}
