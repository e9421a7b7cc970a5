/*
 * Abstract byte-to-text encoder; subclasses such as HexEncoding supply encodeToString.
 */
package app.core;

public abstract class Encoder {
    public abstract String encodeToString(byte[] bytes);

    private Encoder() {
    }

    public Encoder(byte unused) {
        this();
    }
}
