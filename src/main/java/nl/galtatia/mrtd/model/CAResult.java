// ReadID session model (the SDK is not served): the outcome of EAC Chip Authentication: the key id
// and protocol OID the chip was authenticated with.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.math.BigInteger;

public class CAResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final BigInteger keyId;
    private final String oid;

    public CAResult(BigInteger keyId, String oid) {
        this.keyId = keyId;
        this.oid = oid;
    }

    public BigInteger getKeyId() {
        return keyId;
    }

    public String getOid() {
        return oid;
    }
}
