package app.core;

/** What a card action link does. */
public enum ActionRel {
    ACTIVATE,
    MOBILE_PAYMENTS,
    // card actions the details screen hands to the host (oneapp.cardmanagement.ui.Navigation)
    BLOCK,
    UNBLOCK,
    REPLACE,
    REISSUE_PIN,
    LIMITS,
    GEO_PROFILE
}
