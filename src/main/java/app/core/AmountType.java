package app.core;

/**
 * Maps each amount kind to its text code.
 */
public enum AmountType {
    CREDIT_LIMIT("CreditLimit"),
    AVAIL_BAL("AvailBal"),
    PRINCIPAL("Principal");

    private final String code;

    AmountType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Returns the constant whose code equals the given text exactly, with case counted. Unknown or
     * null text gives null.
     */
    public static AmountType fromString(String code) {
        for (AmountType amountType : values()) {
            if (amountType.code.equals(code)) {
                return amountType;
            }
        }
        return null;
    }
}
