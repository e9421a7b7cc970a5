package app.core;

/**
 * How a basket approval flow ended; BasketViewModel.toMessage turns it into the message shown to
 * the user and BasketFlowEndingError carries it when the flow ends on an error.
 */
public enum ApprovalResult {
    SUCCESSFULLY_APPROVED,
    NO_BASKET_TO_APPROVE,
    BASKET_ALREADY_CANCELED_OR_APPROVED,
    BASKET_EXPIRED,
    APP_OUT_OF_DATE,
    FATAL_ERROR
}
