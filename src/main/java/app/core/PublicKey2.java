package app.core;

/** The public key stored with an enrollment's identification id, to resume it (SaeStorageKt). */
public final class PublicKey2 {
    public final String value;

    public PublicKey2(String value) {
        this.value = value;
    }
}
