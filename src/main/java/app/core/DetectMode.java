package app.core;

/**
 * How an iDIN request reached the app: a scanned QR code or a merchant's redirect. Intents carry
 * it as its ordinal.
 */
public enum DetectMode {
    QR_CODE,
    MERCHANT_REDIRECT
}
