// ReadID session model (the SDK is not served): the hash of one data group as stored in the
// document security object and as computed from the data read; they match or not.
package nl.galtatia.mrtd.model;

import java.io.Serializable;
import java.util.Arrays;

public class HashMatchResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private final byte[] storedHash;
    private final byte[] computedHash;

    public HashMatchResult(byte[] storedHash, byte[] computedHash) {
        this.storedHash = storedHash;
        this.computedHash = computedHash;
    }

    public byte[] getStoredHash() {
        return storedHash;
    }

    public byte[] getComputedHash() {
        return computedHash;
    }

    public boolean isMatch() {
        return storedHash != null && Arrays.equals(storedHash, computedHash);
    }
}
