package app.core;

/** Why an iDIN result carries a warning (IDinViewBindingAdapters.setWarning picks the text for each). */
public enum WarningType {
    NOT_VERIFIED,
    OUTDATED,
    INCOMPLETE,
    UNAVAILABLE
}
