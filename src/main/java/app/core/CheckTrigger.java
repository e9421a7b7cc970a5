package app.core;

/**
 * What started a check for a basket waiting for approval (oneapp.basketapproval.basket.CheckTrigger):
 * the login, a web-to-app redirect, a push message or a refresh of the basket list.
 * Travels in intents by its ordinal (BasketApprovalIntents, "EXTRA_CHECK_TRIGGER").
 */
public enum CheckTrigger {
    LOGIN,
    WEBTOAPP,
    PUSH,
    REFRESH
}
