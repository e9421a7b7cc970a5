/*
 * Holds three values: a digest algorithm name, the bytes of a public key and a signature algorithm
 * name. The object is built only through the static create factory, because the constructor is
 * private and there are no setters. Equality, hashing and the text form all read the same three
 * fields, and the key is compared by content, so two configs with equal names and equal key bytes
 * act as one in hash-based collections.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;

public class AaConfig implements Serializable {

    /**
     * Passes its arguments straight to the private constructor. Null names are allowed; equals,
     * hashCode and toString each handle them.
     */
    public static AaConfig create( String digestAlgorithm, byte[] pubkey, String signatureAlgorithm) {
        return new AaConfig(digestAlgorithm, pubkey, signatureAlgorithm);
    }


    private static final long serialVersionUID = 0x3dfa9;
    private String digestAlgorithm;
    private byte[] publicKey;
    private String signatureAlgorithm;
    /**
     * Keeps the caller's array reference as given, so later writes to that array show up in this
     * object's equality, hash and text form.
     */
    private AaConfig(String digAlgo, byte[] pkey, String sigAlgo) {
        digestAlgorithm = digAlgo;
        publicKey=pkey;
        signatureAlgorithm=sigAlgo;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AaConfig)) return false;
        final AaConfig other = (AaConfig) o;
        if (this.digestAlgorithm == null ? other.digestAlgorithm != null : !this.digestAlgorithm.equals(other.digestAlgorithm))
            return false;
        if (!Arrays.equals(this.publicKey, other.publicKey)) return false;
        if (this.signatureAlgorithm == null ? other.signatureAlgorithm != null : !this.signatureAlgorithm.equals(other.signatureAlgorithm))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null field adds 43 in place of a hash. Each step multiplies the running result by 59,
        // so the order of the fields affects the value.
        result = result * PRIME + (this.digestAlgorithm == null ? 43 : this.digestAlgorithm.hashCode());
        result = result * PRIME + Arrays.hashCode(this.publicKey);
        result = result * PRIME + (this.signatureAlgorithm == null ? 43 : this.signatureAlgorithm.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AAConfig(").append("digestAlgorithm=").append(this.digestAlgorithm);
        builder.append(", publicKey=").append(java.util.Arrays.toString(this.publicKey));
        builder.append(", signatureAlgorithm=").append(this.signatureAlgorithm);
        builder.append(")");
        return builder.toString();
    }
}
