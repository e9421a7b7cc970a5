package app.core;

/** Operations an account offers to the user. */
public enum AccountFeature {
    VIEW_TRX,
    TRANSFER_MONEY,
    WITHDRAW_MONEY,
    DEPOSIT_MONEY,
    VIEW_PORTFOLIO,
    REDEEM,
    EDIT_ALIAS;

    /** The feature with this name, or null when there is none. */
    public static AccountFeature safeValueOf(String name) {
        if (name == null) {
            return null;
        }
        try {
            return valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
