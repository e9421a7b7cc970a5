package app.core;

/** Backend form of an approval workflow id (JSON "externalId"); ExternalId is the app model made of it. */
public final class ExternalId2 {
    public final String externalReference;
    public final String externalSource;

    public ExternalId2(String externalReference, String externalSource) {
        this.externalReference = externalReference;
        this.externalSource = externalSource;
    }
}
