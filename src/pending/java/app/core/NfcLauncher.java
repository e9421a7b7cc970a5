package app.core;

interface NfcLauncher {
    void openNfcSettings();

    void startReadActivity(DocumentType2 documentType, ReadIdSession session);
}
