package app.core;

/** An SRP verifier (v = g^x mod N), hex encoded and padded to 128 bytes. */
public final class Evidence {
    public final String value;

    public Evidence(String value) {
        this.value = value;
    }
}
