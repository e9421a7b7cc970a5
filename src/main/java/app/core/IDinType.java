package app.core;

/**
 * The kind of iDIN request a merchant made: an identification (registration with the customer's
 * attributes) or a signing. Picks the header and description texts of the result screen
 * (IDinViewBindingAdapters.setHeader / setDescription).
 */
public enum IDinType {
    IDENTIFICATION,
    SIGNING
}
