package app.core;

/**
 * The identity documents the user can choose on the document selection screen before the MRZ scan
 * and chip read: Dutch ID card, passport, residence permit and W-document (asylum seekers' card).
 */
public enum Document {
    IDCARD,
    PASSPORT,
    RESIDENCE,
    WDOCUMENT
}
