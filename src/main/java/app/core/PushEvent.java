package app.core;

/**
 * The kind of an incoming push, read from the "type" of its params (PushParams). A push whose type
 * is absent or unknown has no PushEvent and is described by its TargetAction alone.
 */
public enum PushEvent {
    TRANSACTIONS_INCOMING,
    TRANSACTIONS_OUTGOING,
    TRANSACTIONS_BALANCE,
    PAYMENT_REQUEST_PAID,
    DAILY_LIMIT_CHANGED,
    DEVICE_ADDED,
    MOBILE_APPROVAL,
    MOBILE_APPROVAL_TPA,
    INBOX,
    ONBOARDING_CONTINUE,
    FORECASTING_7_DAY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /** The event whose name is the given type id, or null when none is. */
        public final PushEvent fromId(String id) {
            for (PushEvent event : values()) {
                if (event.name().equals(id)) {
                    return event;
                }
            }
            return null;
        }
    }
}
