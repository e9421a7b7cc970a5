/*
 * Enumerates push target actions, each keyed by the code string carried in a push's targetAction
 * field. Declaration order fixes the ordinals used by the switch-map arrays.
 */
package app.core;

public enum TargetAction {
    DAILY_LIMIT("settings/daily_limit"),
    IN_APP_BASKET("inapp/show_basket"),
    IN_APP_TPA_BASKET("inapp/show_tpa_basket"),
    INBOX_MESSAGES("messages"),
    TRANSACTION("transactions"),
    ONBOARDING("onboarding"),
    PAYMENT_REQUEST("paymentRequestOverview"),
    SAE_ENROLLMENT("saeEnrollment"),
    EMPTY("");
    
    private final String code;

    TargetAction(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * Linear search by exact code. A null or unknown code matches no constant and yields EMPTY.
     */
    public static TargetAction fromString(String code) {
        for (TargetAction action : values()) {
            if (action.getCode().equals(code)) {
                return action;
            }
        }
        return EMPTY;
    }
}
