/*
 * Lists the operations a camera backend exposes: wiring of listeners and the display, reading and
 * applying a CameraConfig, starting preview, choosing the camera by index, lifecycle control, and
 * the CaptureProfile it uses.
 */
package app.core;

import android.view.SurfaceHolder;

public interface CameraController2 {
    void setFrameListener(ImageDataListener listener);
    void setPreviewDisplay(SurfaceHolder surfaceHolder);
    void setErrorHandler(ErrorHandler handler);
    void setPreviewCallback(PreviewFrameListener previewFrameListener);
    CameraConfig getParameters();
    void applyParameters(CameraConfig parameters);
    void startPreview();

    int getCameraIndex();
    void setCameraIndex(int index);

    void release();
    void close();
    void pause();
    void resume();
    boolean isRunning();

    CaptureProfile getProfile();


}
