package app.core;

/** A PIN verifier made ready for the backend: encrypted with the server's key and encoded. */
public final class MappedRecord {
    public final String token;

    public MappedRecord(String token) {
        this.token = token;
    }
}
