package app.core;

/** The app install's id together with its salted hash. */
public final class InstanceBindingId {
    public final String identifier;
    public final String hashedIdentifier;

    public InstanceBindingId(String identifier, String hashedIdentifier) {
        this.identifier = identifier;
        this.hashedIdentifier = hashedIdentifier;
    }
}
