/*
 * Holds a snapshot of camera settings: the supported preview and picture sizes, flash and focus
 * modes, the selected values, the formats and the JPEG quality. One constructor copies everything
 * from android.hardware.Camera.Parameters, converting each Camera.Size to a Resolution. The other
 * takes explicit lists and selects the first entry of each list as the current value. Both
 * constructors start extras as an empty JSON object and cachedOrientation at Integer.MIN_VALUE.
 */
package app.core;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class CameraConfig {
    int pictureFormat;
    int previewFormat;
    int jpegQuality;
    String flashMode;
    Resolution previewSize;
    List<String> supportedFlashModes;
    List<String> supportedFocusModes;
    String focusMode;
    Resolution pictureSize;
    List<Resolution> previewSizes;
    List<Resolution> pictureSizes;
    /**
     * Builds a new list with one Resolution per Camera.Size, in the same order.
     */
    private static List<Resolution> toResolutions(final List<Camera.Size> list) {
        final ArrayList<Resolution> list2 = new ArrayList<Resolution>();
        for (final Camera.Size size : list) {
            list2.add(new Resolution(size.width, size.height));
        }
        return list2;
    }
    JSONObject extras;
    int cachedOrientation;

    public CameraConfig(final Camera.Parameters parameters) {
        this.extras = new JSONObject();
        // Integer.MIN_VALUE marks that no orientation has been cached yet, so the first comparison
        // against a computed orientation differs.
        this.cachedOrientation = Integer.MIN_VALUE;
        this.previewSizes = toResolutions(parameters.getSupportedPreviewSizes());
        this.pictureSizes = toResolutions(parameters.getSupportedPictureSizes());
        // Android returns null from getSupportedFlashModes when the camera has no flash settings,
        // so this list may be null.
        this.supportedFlashModes = parameters.getSupportedFlashModes();
        this.supportedFocusModes = parameters.getSupportedFocusModes();
        this.flashMode = parameters.getFlashMode();
        this.focusMode = parameters.getFocusMode();
        final Camera.Size previewSize = parameters.getPreviewSize();
        this.previewSize = new Resolution(previewSize.width, previewSize.height);
        final Camera.Size pictureSize = parameters.getPictureSize();
        this.pictureSize = new Resolution(pictureSize.width, pictureSize.height);
        this.previewFormat = parameters.getPreviewFormat();
        this.pictureFormat = parameters.getPictureFormat();
        this.jpegQuality = parameters.getJpegQuality();
    }

    public CameraConfig(final List<Resolution> previewSizes, final List<Resolution> pictureSizes, final List<String> supportedFlashModes, final List<String> supportedFocusModes) {
        this.extras = new JSONObject();
        this.cachedOrientation = Integer.MIN_VALUE;
        this.previewSizes = previewSizes;
        this.pictureSizes = pictureSizes;
        this.supportedFlashModes = supportedFlashModes;
        this.supportedFocusModes = supportedFocusModes;
        // Each current value is taken from the first list entry only when that list is non-empty;
        // otherwise it stays null. A null list throws NullPointerException here.
        if (!supportedFlashModes.isEmpty()) {
            this.flashMode = supportedFlashModes.get(0);
        }
        if (!supportedFocusModes.isEmpty()) {
            this.focusMode = supportedFocusModes.get(0);
        }
        if (!previewSizes.isEmpty()) {
            this.previewSize = previewSizes.get(0);
        }
        if (!pictureSizes.isEmpty()) {
            this.pictureSize = pictureSizes.get(0);
        }
    }
}
