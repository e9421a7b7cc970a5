package app.core;

/** The id of an identification started during enrollment, kept to resume it (SaeStorageKt). */
public final class IdentificationId {
    public final String value;

    public IdentificationId(String value) {
        this.value = value;
    }
}
