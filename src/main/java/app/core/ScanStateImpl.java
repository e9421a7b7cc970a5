package app.core;

/**
 * Whether the capture is busy: set while the camera opens and while frames show no usable
 * document (CaptureController); reset() clears it.
 */
final class ScanStateImpl {

    private final CameraHost camera;

    boolean busy;

    ScanStateImpl(CameraHost camera) {
        this.camera = camera;
    }

    void setBusy(boolean busy) {
        this.busy = busy;
    }

    void reset() {
        this.busy = false;
    }
}
