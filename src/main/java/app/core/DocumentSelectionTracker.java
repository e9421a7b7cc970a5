package app.core;

/**
 * Analytics of the NFC document selection screen: events on the page "DocumentSelection".
 */
public final class DocumentSelectionTracker {

    private static final String PAGE = "DocumentSelection";

    private final Analytics analytics;

    public DocumentSelectionTracker(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void trackDocumentSelected(Document document) {
        analytics.trackEvent("select." + document.name(), PAGE);
    }

    public final void trackDefaultDocumentMissing() {
        analytics.trackEvent("noDocument.default", PAGE);
    }

    public final void trackAdditionalDocumentMissing() {
        analytics.trackEvent("noDocument.additional", PAGE);
    }

    public final void trackAdditionalDocumentsShown() {
        analytics.trackPage(PAGE + ".additional");
    }
}
