package app.core;

/**
 * What the MRZ reader reports to the scan screen (see {@link TorchControl#setListener}).
 */
public interface OcrCallbacks {

    /** An MRZ was read. */
    void onOcrResult(OcrResult2 result);

    /** Whether an MRZ is in view of the camera now. */
    void onMrzVisible(boolean visible);

    /** The camera could not be used. */
    void onCameraError();
}
