package app.core;

/**
 * The group of identity documents the document selection screen shows: the default documents
 * first, the additional ones when the user says none of those is at hand.
 */
public enum DocumentGroup {
    DEFAULT,
    ADDITIONAL
}
