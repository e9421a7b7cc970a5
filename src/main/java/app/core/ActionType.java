/*
 * Lists the actions a backend response can offer, each carrying a description string equal to its
 * constant name.
 */
package app.core;

public enum ActionType {
    RESEND_AS_NON_INSTANT("RESEND_AS_NON_INSTANT"),
    REVOKE("REVOKE"),
    MAKE_DEPOSIT("MAKE_DEPOSIT"),
    MAKE_WITHDRAWAL("MAKE_WITHDRAWAL"),
    MAKE_PAYMENT("MAKE_PAYMENT"),
    ADD_TO_ADDRESSBOOK("ADD_TO_ADDRESSBOOK"),
    SHARE("SHARE"),
    REQUEST_REFUND("REQUEST_REFUND");
    
    private final String description;

    /**
     * Returns null instead of throwing when no constant matches; a null argument still makes
     * valueOf throw NullPointerException, which is not caught.
     */
    public static ActionType safeValueOf(String str) {
        try {
            return valueOf(str);
        } catch (IllegalArgumentException unused) {
            return null;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    private ActionType(String str) {
        this.description = str;
    }
}
