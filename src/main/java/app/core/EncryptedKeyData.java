package app.core;

import java.io.Serializable;

/**
 * Class used to hold encrypted data necessary to create a key. Consists of algorithm name, data to
 * encrypt, key id and version of encrypted data.
 */
public final class EncryptedKeyData implements Serializable {
    public final String algorithm;
    public final byte[] data;
    public final String keyId;
    public final int version;

    public EncryptedKeyData(final String algorithm, final byte[] data, final String kid, final int version) {
        this.algorithm = algorithm;
        // Unlike the other fields, which are kept exactly as given, data is stored through
        // Money.copy.
        this.data = Money.copy(data);
        keyId = kid;
        this.version = version;
    }
}
