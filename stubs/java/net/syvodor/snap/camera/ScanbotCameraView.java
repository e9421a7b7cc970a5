// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves. This build
// has no scanner camera: the view opens no camera, offers no sizes and takes no picture, so no
// document is ever found.
package net.syvodor.snap.camera;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScanbotCameraView extends FrameLayout {

    private final List<PictureCallback> pictureCallbacks = new ArrayList<>();

    private final PreviewBuffer previewBuffer = new PreviewBuffer();

    private CameraOpenCallback cameraOpenCallback;

    public ScanbotCameraView(Context context) {
        super(context);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void startPreview() {
    }

    public void stopPreview() {
    }

    public void continuousFocus() {
    }

    public void useFlash(boolean enabled) {
    }

    public void takePicture(boolean acquireFocus) {
    }

    public void addPictureCallback(PictureCallback callback) {
        this.pictureCallbacks.add(callback);
    }

    public void setCameraOpenCallback(CameraOpenCallback callback) {
        this.cameraOpenCallback = callback;
    }

    public List<Camera.Size> getSupportedPreviewSizes() {
        return Collections.emptyList();
    }

    public List<Camera.Size> getSupportedPictureSizes() {
        return Collections.emptyList();
    }

    public void setPreviewSize(Camera.Size size) {
    }

    public void setPictureSize(Camera.Size size) {
    }

    public PreviewBuffer getPreviewBuffer() {
        return this.previewBuffer;
    }
}
