package app.core;

/** What a card action link does. */
public enum ActionRel {
    ACTIVATE,
    MOBILE_PAYMENTS
}
