package app.core;

/** A value attached to the identification's data (ConfigurationPayload.payload). */
public final class PayloadLink {
    public final String value;

    public PayloadLink(String value) {
        this.value = value;
    }
}
