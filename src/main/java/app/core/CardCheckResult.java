package app.core;

/**
 * Result of checking a debit card before an action on it (activation, limits): the card is fine
 * (VALID), or why it cannot be used. CardStatusSwitchMap2 maps the failing statuses to the
 * switch cases of the screens that explain them.
 */
public final class CardCheckResult {
    public final Status status;

    public CardCheckResult(Status status) {
        this.status = status;
    }

    public enum Status {
        VALID,
        INVALID,
        EXPIRED,
        NOT_ARRIVED,
        BLOCKED
    }
}
