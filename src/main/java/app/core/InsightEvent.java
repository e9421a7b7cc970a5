package app.core;

import java.util.Locale;

/**
 * What the user did with an insight (oneapp.agreements2 insights): reported to the backend through
 * the insight's link whose rel is the event's name in lower case ("dismiss", "snooze", "accept",
 * "show", "read_more"; see InsightFilters.kt).
 */
public enum InsightEvent {
    DISMISS,
    SNOOZE,
    ACCEPT,
    SHOW,
    READ_MORE;

    /** Finds the event a link's rel stands for. */
    public static final class InsightLinkTypeLookup {
        private InsightLinkTypeLookup() {
        }

        /** The event whose lower-case name equals rel, or null for an unknown or null rel. */
        public static InsightEvent lookup(String rel) {
            if (rel == null) {
                return null;
            }
            for (InsightEvent event : values()) {
                if (event.name().toLowerCase(Locale.ROOT).equals(rel)) {
                    return event;
                }
            }
            return null;
        }
    }
}
