/*
 * Implements CameraHost over the library's ScanbotCameraView and PolygonView. Most methods forward
 * directly to the view. Listeners are wrapped in small adapter classes that turn the library's
 * picture and camera-open callbacks into CameraHost calls. Supported preview and picture sizes are
 * converted into PreviewSize lists, and detection results go to the polygon view through
 * PolygonDetectionAdapter.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import net.syvodor.snap.camera.CameraOpenCallback;
import net.syvodor.snap.camera.PictureCallback;
import net.syvodor.snap.camera.ScanbotCameraView;
import net.syvodor.snap.ui.PolygonView;

public final class ScanbotCameraHost implements CameraHost {

    /**
     * Public so CaptureController can attach the auto-snapping controller to this camera view.
     */
    public final ScanbotCameraView view;
    private final PolygonView polygonView;

    public ScanbotCameraHost(ScanbotCameraView view, PolygonView polygonView) {
        this.view = view;
        this.polygonView = polygonView;
    }

    // region camera host

    @Override
    public void focusContinuously() {
        this.view.continuousFocus();
    }

    @Override
    public void setPreviewSize(PreviewSize size) {
        this.view.setPreviewSize(size.size);
    }

    @Override
    public void takePicture(boolean forDownscale) {
        // Passes false to the view whatever forDownscale holds.
        this.view.takePicture(false);
    }

    @Override
    public Context getContext() {
        return this.view.getContext();
    }

    @Override
    public void addPictureCallback(PictureListener listener) {
        // Each call wraps the listener in a new adapter before handing it to the view.
        this.view.addPictureCallback(new PictureCallbackAdapter(listener));
    }

    @Override
    public List<PreviewSize> getPreviewSizes() {
        List<PreviewSize> sizes = new ArrayList<>();

        // Null entries in the view's list are skipped; the same holds for picture sizes below.
        for (Camera.Size size : this.view.getSupportedPreviewSizes()) {
            if (size != null) {
                sizes.add(new PreviewSize(size));
            }
        }

        return sizes;
    }

    @Override
    public DetectionResultHandler createDetectionHandler() {
        // Each call returns a new adapter, and every adapter writes to the same polygonView.
        return new PolygonDetectionAdapter(this.polygonView);
    }

    @Override
    public void setOpenListener(OpenListener listener) {
        this.view.setCameraOpenCallback(new OpenCallbackAdapter(listener));
    }

    @Override
    public void setPictureSize(PreviewSize size) {
        this.view.setPictureSize(size.size);
    }

    @Override
    public List<PreviewSize> getPictureSizes() {
        List<PreviewSize> sizes = new ArrayList<>();

        for (Camera.Size size : this.view.getSupportedPictureSizes()) {
            if (size != null) {
                sizes.add(new PreviewSize(size));
            }
        }

        return sizes;
    }

    @Override
    public void removeFrameHandler(FrameHandler frameHandler) {
        // frameHandler must be a ContourFrameAdapter; its detector is the object removed from the
        // view's preview buffer.
        this.view.getPreviewBuffer()
            .removeFrameHandler(((ContourFrameAdapter) frameHandler).detector);
    }

    @Override
    public void enableFlash() {
        this.view.useFlash(true);
    }

    @Override
    public void stopPreview() {
        this.view.stopPreview();
    }

    @Override
    public void resume() {
        // Forwards the host's resume and pause to the view's own lifecycle methods.
        this.view.onResume();
    }

    @Override
    public void pause() {
        this.view.onPause();
    }

    @Override
    public void startPreview() {
        this.view.startPreview();
    }

    // endregion

    static final class PictureCallbackAdapter implements PictureCallback {

        private final CameraHost.PictureListener listener;

        PictureCallbackAdapter(PictureListener listener) {
            this.listener = listener;
        }

        @Override
        public void onPictureTaken(byte[] data, int orientation) {
            // Passes the data and orientation through unchanged.
            this.listener.onPicture(data, orientation);
        }

    }

    /**
     * Bridges the library's camera-open callback to CameraHost.OpenListener.onOpened.
     */
    static final class OpenCallbackAdapter implements CameraOpenCallback {

        private final CameraHost.OpenListener listener;

        OpenCallbackAdapter(OpenListener listener) {
            this.listener = listener;
        }

        @Override
        public void onCameraOpened() {
            this.listener.onOpened();
        }

    }
}
