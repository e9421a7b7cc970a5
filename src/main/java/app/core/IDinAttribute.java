package app.core;

/**
 * One of the customer's attributes on the iDIN result screen, as the bank shared it: name,
 * address, gender, e-mail address or phone number (one row each; a null value is shown as "-").
 */
public final class IDinAttribute {
    public enum Kind {
        NAME,
        ADDRESS,
        GENDER,
        EMAIL,
        PHONE
    }

    public final Kind kind;
    public final String value;

    public IDinAttribute(Kind kind, String value) {
        this.kind = kind;
        this.value = value;
    }
}
