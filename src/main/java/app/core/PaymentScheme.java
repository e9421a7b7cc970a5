package app.core;

/** The kinds of payment link or code the app can open (payment request links, SEPA QR codes, iDEAL, iDIN). */
public enum PaymentScheme {
    PAYMENT_REQUEST_LINK,
    PAYMENT_REQUEST_SHORT_LINK,
    SEPA_QR,
    IDEAL_BRANDED,
    ING_IDEAL,
    IDIN
}
