package app.core;

/**
 * Turns detection frames into hints for the capture screen (CapturePresenter).
 */
public interface ScanEngine {

    void addListener(Listener listener);

    void reset();

    void stop();

    void processFrame(DetectionFrame frame);

    interface Listener {
        void onAlignDocument();

        void onHoldSteady();

        void onTooSmall();

        void onNoDocument();

        void onTooBlurry();

        void onDocumentCaptured();

        void onTooDark();
    }
}
