/*
 * Basket status values, each carrying its own name as its description string.
 */
package app.core;

public enum BasketStatus2 {
    UNKNOWN("UNKNOWN"),
    BOOKING("BOOKING"),
    EXECUTED("EXECUTED"),
    PENDING("PENDING"),
    BLOCKED("BLOCKED"),
    REFUSED("REFUSED"),
    REJECTED("REJECTED"),
    REFUNDING("REFUNDING"),
    REFUNDED("REFUNDED");

    private final String description;

    BasketStatus2(String description) {
        this.description = description;
    }

    /**
     * Unrecognised names fall back to UNKNOWN instead of throwing; valueOf is case-sensitive, so
     * "pending" also maps to UNKNOWN.
     */
    public static BasketStatus2 safeValueOf(String value) {
        try {
            return valueOf(value);
        } catch (IllegalArgumentException e) {
            return UNKNOWN;
        }
    }

    public final String getDescription() {
        return description;
    }
}
