package app.core;

import android.content.Context;
import android.hardware.Camera;

import java.util.List;

/**
 * Default camera host: the largest picture size, the largest preview size that fits the view,
 * continuous-picture focus when the camera has it, no shutter callback, and a taken picture is
 * dropped unless a subclass handles it.
 */
public class BaseCameraHost implements CameraHostContract {
    protected final Context context;

    public BaseCameraHost(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public Camera.Size choosePictureSize(Camera.Parameters parameters) {
        return largest(parameters.getSupportedPictureSizes(), Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public Camera.Size choosePreviewSize(int width, int height, int displayOrientation, Camera.Parameters parameters) {
        boolean swap = displayOrientation == 90 || displayOrientation == 270;
        int maxWidth = swap ? height : width;
        int maxHeight = swap ? width : height;
        Camera.Size size = largest(parameters.getSupportedPreviewSizes(), maxWidth, maxHeight);
        return size != null ? size : largest(parameters.getSupportedPreviewSizes(), Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public Camera.ShutterCallback createShutterCallback() {
        return null;
    }

    @Override
    public CaptureMode getCaptureMode() {
        return CaptureMode.ANY;
    }

    @Override
    public void notifyPictureTaken(byte[] data, int orientation) {
    }

    @Override
    public Camera.Parameters configureParameters(Camera.Parameters parameters) {
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        return parameters;
    }

    @Override
    public boolean usesFillPreview() {
        return false;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
    }

    private static Camera.Size largest(List<Camera.Size> sizes, int maxWidth, int maxHeight) {
        Camera.Size best = null;
        if (sizes == null) {
            return null;
        }
        for (Camera.Size size : sizes) {
            if (size.width <= maxWidth && size.height <= maxHeight
                    && (best == null || (long) size.width * size.height > (long) best.width * best.height)) {
                best = size;
            }
        }
        return best;
    }
}
