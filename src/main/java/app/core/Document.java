package app.core;

/**
 * The identity documents the user can choose on the document selection screen before the MRZ scan
 * and chip read: Dutch ID card, passport, residence permit and W-document (asylum seekers' card).
 */
public enum Document {
    IDCARD,
    PASSPORT,
    RESIDENCE,
    WDOCUMENT;

    /** The string resource of the document's name, as the selection screen lists it. */
    public int getDocumentName() {
        switch (this) {
            case IDCARD:
                return com.brarerix.mobile.R.string.identification_nfc_document_idcard;
            case PASSPORT:
                return com.brarerix.mobile.R.string.identification_nfc_document_passport;
            case RESIDENCE:
                return com.brarerix.mobile.R.string.identification_nfc_document_residence;
            default:
                return com.brarerix.mobile.R.string.identification_nfc_document_wdocument;
        }
    }
}
