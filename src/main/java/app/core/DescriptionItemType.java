package app.core;

/**
 * The "type" values of a basket's description items; GsonInitializer maps each to its
 * BasketDescriptionItemDto subclass.
 */
public enum DescriptionItemType {
    TEXT_ITEM("TEXT"),
    FINANCIAL_ITEM("FINANCIAL"),
    UNKNOWN_ITEM("UNKNOWN");

    private final String value;

    DescriptionItemType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
