// ReadID session model (the SDK is not served): how to check the chip's Active Authentication
// (ICAO 9303-11): its public key (DG15) and, for ECDSA, the algorithm the chip names (DG14).
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.security.PublicKey;

public class AAConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private final PublicKey publicKey;
    private final String digestAlgorithm;
    private final String signatureAlgorithmOid;

    public AAConfig(PublicKey publicKey, String digestAlgorithm, String signatureAlgorithmOid) {
        this.publicKey = publicKey;
        this.digestAlgorithm = digestAlgorithm;
        this.signatureAlgorithmOid = signatureAlgorithmOid;
    }

    public PublicKey getPublicKey() {
        return publicKey;
    }

    public String getDigestAlgorithm() {
        return digestAlgorithm;
    }

    /** The signature algorithm the chip names in DG14 (ECDSA); null or empty for RSA. */
    public String getSignatureAlgorithm() {
        return signatureAlgorithmOid;
    }
}
