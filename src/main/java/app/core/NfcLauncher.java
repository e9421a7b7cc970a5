/*
 * Keeps the presenter's two screen launches apart from any Fragment.
 */
package app.core;

interface NfcLauncher {
    void openNfcSettings();

    void startReadActivity(DocumentType3 documentType, ReadIdSession session);
}
