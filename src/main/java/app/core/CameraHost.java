/*
 * Abstracts a camera that callers drive through its preview, focus, flash, capture and
 * pause/resume calls. Callers choose sizes from the lists it offers, and open and picture events
 * come back through the two nested listener interfaces.
 */
package app.core;

import android.content.Context;

import java.util.List;

/**
 * The camera a SnapController drives (ScanbotCameraHost over the scanner's camera view).
 */
public interface CameraHost {

    void focusContinuously();

    void setPreviewSize(PreviewSize size);

    void takePicture(boolean forDownscale);

    Context getContext();

    void addPictureCallback(PictureListener listener);

    List<PreviewSize> getPreviewSizes();

    DetectionResultHandler createDetectionHandler();

    void setOpenListener(OpenListener listener);

    void setPictureSize(PreviewSize size);

    List<PreviewSize> getPictureSizes();

    void removeFrameHandler(FrameHandler frameHandler);

    void enableFlash();

    void stopPreview();

    void resume();

    void pause();

    void startPreview();

    interface OpenListener {
        void onOpened();
    }

    interface PictureListener {
        /**
         * Gets the captured image as raw bytes along with the orientation value the host reports
         * for it.
         */
        void onPicture(byte[] data, int orientation);
    }
}
