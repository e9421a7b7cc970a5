package app.core;

import org.jmrtd.AccessKeySpec;

import java.nio.charset.StandardCharsets;

/**
 * Access key of a European driving licence chip (ISO 18013-3 basic access protection, "BAP"):
 * the licence's MRZ line as printed. EdlCardService.doBAC trims its first and last character and
 * derives the key seed from the rest; NfcReadFragment builds it from the stored EDL access key.
 */
public final class BacAccessKeySpec implements AccessKeySpec {

    private static final long serialVersionUID = 1L;

    /** The MRZ text of the licence. */
    public final String keyText;

    public BacAccessKeySpec(String keyText) {
        if (keyText == null) {
            throw new IllegalArgumentException("Key text is missing");
        }
        this.keyText = keyText;
    }

    @Override
    public String getAlgorithm() {
        return "BAP";
    }

    @Override
    public byte[] getKey() {
        return keyText.getBytes(StandardCharsets.US_ASCII);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BacAccessKeySpec && keyText.equals(((BacAccessKeySpec) other).keyText);
    }

    @Override
    public int hashCode() {
        return keyText.hashCode();
    }

    @Override
    public String toString() {
        // The MRZ is personal data: only its length is shown.
        return "BacAccessKeySpec[" + keyText.length() + " characters]";
    }
}
