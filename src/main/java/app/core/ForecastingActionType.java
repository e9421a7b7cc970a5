package app.core;

/**
 * Link types of a planned order the forecasting list acts on, by the rel of the order's link.
 * Links of any other rel give no operation.
 */
public enum ForecastingActionType {
    REVOKE("revoke"),
    REFUSE_DD("refuseDirectDebit");

    public static final Companion Companion = new Companion();

    public final String rel;

    ForecastingActionType(String rel) {
        this.rel = rel;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The type whose rel (or name) equals the given rel, ignoring case; null for other rels. */
        public ForecastingActionType fromRel(String rel) {
            for (ForecastingActionType type : values()) {
                if (type.rel.equalsIgnoreCase(rel) || type.name().equalsIgnoreCase(rel)) {
                    return type;
                }
            }
            return null;
        }
    }
}
