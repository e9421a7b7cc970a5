package app.core;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1TaggedObject;

/**
 * One security object listed in the EF.COM of an EU driving licence (the SET under tag 0x86): an
 * ASN.1 SEQUENCE whose first element identifies it. Not the JMRTD SecurityInfo of the ICAO LDS.
 */
public class SecurityInfo {
    protected final ASN1Sequence sequence;

    public SecurityInfo(ASN1Sequence sequence) {
        this.sequence = sequence;
    }

    /**
     * The identifying number of the object: the tag number when the first element is a context
     * tagged object, the last arc when it is an object identifier, and -1 otherwise (or when the
     * sequence is empty).
     */
    public int getType() {
        if (sequence == null || sequence.size() == 0) {
            return -1;
        }
        ASN1Encodable first = sequence.getObjectAt(0);
        if (first instanceof ASN1TaggedObject) {
            return ((ASN1TaggedObject) first).getTagNo();
        }
        if (first instanceof ASN1ObjectIdentifier) {
            String oid = ((ASN1ObjectIdentifier) first).getId();
            try {
                return Integer.parseInt(oid.substring(oid.lastIndexOf('.') + 1));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public String toString() {
        return "SecurityInfo(type=" + getType() + ", " + sequence + ")";
    }
}
