package app.core;

/**
 * The document camera of the invoice capture screen (CaptureController): starts and pauses the
 * auto-snap, takes pictures and reports camera, picture and detection events to its listeners.
 */
public interface SnapController {

    void start();

    void pause();

    void release();

    void restoreAudio();

    void captureWithoutFlash();

    void resetScanState();

    void applySensitivity();

    void addListener(Listener listener);

    interface Listener {
        void onCameraOpened();

        void onPicture(byte[] image, int orientation);

        void onDetection(DetectionFrame frame);
    }
}
