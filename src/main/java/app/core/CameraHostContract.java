package app.core;

import android.hardware.Camera;

/**
 * What a camera view asks its host: which picture and preview sizes to use, how to configure the
 * camera, what to do with a taken picture and whether the preview fills the view.
 */
public interface CameraHostContract extends Camera.AutoFocusCallback {

    enum CaptureMode {
        STILL_ONLY,
        VIDEO_ONLY,
        ANY
    }

    Camera.Size choosePictureSize(Camera.Parameters parameters);

    Camera.Size choosePreviewSize(int width, int height, int displayOrientation, Camera.Parameters parameters);

    Camera.ShutterCallback createShutterCallback();

    CaptureMode getCaptureMode();

    void notifyPictureTaken(byte[] data, int orientation);

    Camera.Parameters configureParameters(Camera.Parameters parameters);

    boolean usesFillPreview();
}
