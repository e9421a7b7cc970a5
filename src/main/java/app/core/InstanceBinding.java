package app.core;

/** The id of this app install, bound to the profile from protocol version 2.0 on. */
public final class InstanceBinding {
    public final String identifier;

    public InstanceBinding(String identifier) {
        this.identifier = identifier;
    }
}
