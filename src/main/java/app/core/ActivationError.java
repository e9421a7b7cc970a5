package app.core;

/**
 * Why activating a debit card failed (ActivateCardRepository): the verify GET or the authorise
 * POST failed, or the backend refused activation for one of its reasons.
 */
public enum ActivationError {
    VERIFY_FAILURE,
    AUTHORISE_FAILURE,
    DEBIT_CARD_CAN_NOT_BE_ACTIVATED,
    REQUESTER_NOT_HOLDER_OR_LEGAL_REPRESENTATIVE,
    REQUESTER_NOT_RELATED_TO_DEBIT_CARD_ARRANGEMENT,
    SPECIAL_TREATMENT,
    UNCLASSIFIED,
    OTHER,
    UNKNOWN
}
