/*
 * Declares one reporting hook per user action or page shown in the add, crop, preview,
 * transaction, settings, terms and deactivation flows; implementations decide where each event
 * goes.
 */
package app.core;

public interface OrangeClubAnalytics {
    void triggerAddButtonEvent();

    void triggerAddFromGalleryEvent();

    void triggerAddFromScannerEvent();

    void triggerCroppingPageEvent();

    void triggerCroppingSaveEvent();

    void triggerSettingsTourEvent();

    void triggerDeactivatePageEvent();

    void triggerDeleteButtonEvent();

    /**
     * The only hook that carries data: an int size passed in by the caller.
     */
    void triggerLinkedTransactionEvent(int size);

    void triggerViewEmailPageEvent();

    void triggerPreviewAddInfoEvent();

    void triggerPreviewPageEvent();

    void triggerPreviewSaveEvent();

    void triggerPreviewUploadCompleteEvent();

    void triggerSettingsDownloadEvent();

    void triggerSettingsEmailEvent();

    void triggerSettingsPageEvent();

    void triggerTermsPageEvent();

    void triggerTransactionPageEvent();

    void triggerTransactionSaveEvent();
}
