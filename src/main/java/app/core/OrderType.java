package app.core;

/**
 * Maps the two order kinds to their text codes.
 */
public enum OrderType {
    SEPA_PAYMENT("PAYMENT"),
    SAVING("SAVING");

    private final String orderType;

    OrderType(String orderType){
        this.orderType = orderType;
    }

    /**
     * Returns the constant whose code matches exactly, or null for unknown or null text.
     */
    public static OrderType fromString(String order) {
        for(int i = 0; i < OrderType.values().length; ++i) {
            if(values()[i].orderType.equals(order)) {
                return values()[i];
            }
        }
        return null;
    }
}
