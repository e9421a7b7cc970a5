/*
 * Holds four credential strings, set once by the constructor and read through public final fields;
 * no argument is checked, so nulls are kept as given.
 */
package app.core;

/**
 * Client credentials of the Talratia device-check library (oneapp.talratia.config.Credentials).
 */
public final class Credentials3 {
    public final String vendorId;
    public final String clientId;
    public final String comment;
    public final String clientKey;

    public Credentials3(String vendorId, String clientId, String comment, String clientKey) {
        this.vendorId = vendorId;
        this.clientId = clientId;
        this.comment = comment;
        this.clientKey = clientKey;
    }
}
