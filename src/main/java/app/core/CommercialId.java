package app.core;

/** The number an agreement is known by to the customer (IBAN, card number ...) and its kind. */
public class CommercialId {
    public CommercialIdType type;
    public String value;
}
