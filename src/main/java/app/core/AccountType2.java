package app.core;

/**
 * The customer type of a login, a subscription and the saved profile: private, business, or
 * combined (a customer with both). Callers also name it CustomerType (that name now points here).
 * Read from and written as the backend's code, the constant's name.
 */
public enum AccountType2 {
    PRIVATE,
    BUSINESS,
    COMBINED;

    public String getCode() {
        return name();
    }

    /**
     * The type with this code, or null for a null or unknown code.
     */
    public static AccountType2 fromString(String code) {
        if (code != null) {
            for (AccountType2 type : values()) {
                if (type.getCode().equalsIgnoreCase(code)) {
                    return type;
                }
            }
        }
        return null;
    }
}
