/*
 * Wraps one android.hardware.Camera behind the CameraController2 interface and acts as its
 * preview, picture and autofocus callback. release() must run first: it picks a capture profile
 * from the settings, opens the first matching camera and sets the opened flag. Every other public
 * method locks on this instance and does nothing unless isRunning() is true. Listener fields are
 * stored just before the camera request that later calls back into onAutoFocus, onPictureTaken or
 * onPreviewFrame, which hand the result to the stored listener.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.PreviewCallback;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;

public final class CameraController implements CameraController2, PreviewCallback, PictureCallback, AutoFocusCallback
{
    private static final String TAG;
    TorchAwareContext contextWrapper;
    private CameraCaptureSettings settings;
    private Camera                camera;
    /**
     * Paired with a non-null camera in isRunning(); set true only after Camera.open succeeds and
     * cleared by close().
     */
    private volatile boolean      opened;
    private CaptureProfile        profile;
    /**
     * Each listener field holds the target for the camera request in flight and is read by the
     * matching camera callback below.
     */
    private ErrorHandler          autoFocusCallback;
    private ImageDataListener     previewFrameCallback;
    private PreviewFrameListener  pictureCallback;
    /**
     * Stays -1 until release() opens a camera, then holds that camera's index.
     */
    private int cameraId;
    static {
        TAG = CameraHost.class.getName();
    }

    public CameraController(final Context context, final CameraCaptureSettings settings) {
        this.cameraId = -1;
        this.opened   = false;
        this.settings = settings;
        this.contextWrapper = new TorchAwareContext(context);
    }

    @Override
    public final CaptureProfile getProfile() {
        synchronized (this) {
            return this.profile;
        }
    }

    @Override
    public final void setPreviewDisplay(final SurfaceHolder surfaceHolder) {
        synchronized (this) {
            if (this.isRunning()) {
                try {
                    this.camera.setPreviewDisplay(surfaceHolder);
                }
                catch (IOException ex) {
                    throw sneakyThrow(ex);
                }
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (this) {
            return this.camera != null && this.opened;
        }
    }

    @Override
    public final int getCameraIndex() {
        synchronized (this) {
            return this.cameraId;
        }
    }

    @Override
    public final void setCameraIndex(int orientation) {
        synchronized (this) {
            if (this.isRunning()) {
                this.camera.setDisplayOrientation(orientation);
            }
        }
    }

    @Override
    public final void setErrorHandler(final ErrorHandler autoFocusCallback) {
        synchronized (this) {
            if (this.isRunning()) {
                this.autoFocusCallback = autoFocusCallback;
                this.camera.autoFocus(this);
            }
            else {
                autoFocusCallback.onFocusResult(false);
            }
        }
    }

    @Override
    public final void applyParameters(final CameraConfig cameraConfig) {
        synchronized (this) {
            if (this.isRunning()) {
                final Camera.Parameters parameters = this.camera.getParameters();
                parameters.setPreviewSize(cameraConfig.previewSize.width, cameraConfig.previewSize.height);
                parameters.setPictureSize(cameraConfig.pictureSize.width, cameraConfig.pictureSize.height);
                parameters.setPreviewFormat(cameraConfig.previewFormat);
                parameters.setPictureFormat(cameraConfig.pictureFormat);
                parameters.setJpegQuality(cameraConfig.jpegQuality);
                if (cameraConfig.flashMode != null) {
                    parameters.setFlashMode(cameraConfig.flashMode);
                }
                if (cameraConfig.focusMode != null) {
                    parameters.setFocusMode(cameraConfig.focusMode);
                }
                // Integer.MIN_VALUE marks that no rotation was set, so the camera's current
                // rotation is kept.
                if (cameraConfig.cachedOrientation != Integer.MIN_VALUE) {
                    parameters.setRotation(cameraConfig.cachedOrientation);
                }
                // Each extra is copied as an int parameter; an entry whose value getInt cannot
                // read throws JSONException and is skipped.
                Iterator keys = cameraConfig.extras.keys();
                while (keys.hasNext()) {
                    final String key = (String)keys.next();
                    try {
                        parameters.set(key, cameraConfig.extras.getInt(key));
                    }
                    catch (JSONException ex) {}
                }
                this.camera.setParameters(parameters);
            }
        }
    }

    @Override
    public final void setFrameListener(final ImageDataListener previewFrameCallback) {
        synchronized (this) {
            if (this.isRunning()) {
                if (previewFrameCallback == null) {
                    this.camera.setPreviewCallback(null);
                }
                else {
                    this.previewFrameCallback = previewFrameCallback;
                    this.camera.setPreviewCallback(this);
                }
            }
        }
    }

    @Override
    public final void startPreview() {
        synchronized (this) {
            if (this.isRunning()) {
                this.camera.cancelAutoFocus();
            }
        }
    }

    @Override
    public final void setPreviewCallback(final PreviewFrameListener pictureCallback) {
        synchronized (this) {
            if (this.isRunning()) {
                this.pictureCallback = pictureCallback;
                this.camera.takePicture(null, null, null, this);
            }
            else {
                pictureCallback.onPreviewFrame(null);
            }
        }
    }

    @Override
    public final CameraConfig getParameters() {
        synchronized (this) {
            if (!this.isRunning()) {
                return null;
            }
            try {
                return new CameraConfig(this.camera.getParameters());
            }
            catch (RuntimeException ex) {
                return null;
            }
        }
    }

    @Override
    public final void release() {
        synchronized (this) {
            if (!this.opened) {
                CaptureProfile profile;
                if (this.settings.getClampedInt("MiSnapUseFrontCamera", 0, 1, CameraCaptureSettings.resolveValue("MiSnapUseFrontCamera", this.settings.documentType)) == 0) {
                    profile = new RearCaptureProfile();
                }
                else {
                    profile = new DefaultCaptureProfile();
                }
                this.profile = profile;
                if (!this.contextWrapper.context.getPackageManager().hasSystemFeature("android.hardware.camera")) {
                    throw sneakyThrow(new Exception("MiSnap: Camera Hardware does not exist"));
                }
                // Any camera object still held is released before another is opened.
                if (this.camera != null) {
                    this.camera.release();
                    this.camera = null;
                    this.opened = false;
                }
                for (int i = 0; i < Camera.getNumberOfCameras(); ++i) {
                    final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == this.profile.getFrameCount()) {
                        try {
                            this.camera = Camera.open(i);
                            this.cameraId = i;
                            // The chosen index is also published in a static field of
                            // CaptureBroadcaster.
                            CaptureBroadcaster.sRequestCode = i;
                            this.opened = true;
                            break;
                        }
                        catch (Exception ex) {
                            if (this.camera != null) {
                                this.camera.release();
                                this.camera = null;
                                this.opened = false;
                            }
                        }
                    }
                }
                // Reached with no camera when no camera has the wanted facing or every open
                // attempt failed.
                if (this.camera == null) {
                    throw sneakyThrow(new Exception("MiSnap: Trouble starting native Camera"));
                }
            }
        }
    }

    @Override
    public final void pause() {
        synchronized (this) {
            if (this.isRunning()) {
                this.camera.startPreview();
            }
        }
    }

    @Override
    public final void resume() {
        synchronized (this) {
            if (this.isRunning()) {
                this.camera.stopPreview();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this) {
            if (this.isRunning()) {
                this.opened = false;
                this.camera.release();
            }
        }
    }

    @Override
    public final void onAutoFocus(final boolean success, final Camera camera) {
        this.autoFocusCallback.onFocusResult(success);
    }

    @Override
    public final void onPictureTaken(final byte[] data, final Camera camera) {
        if (camera != null) {
            this.pictureCallback.onPreviewFrame(data);
        }
    }

    @Override
    public final void onPreviewFrame(final byte[] data, final Camera camera) {
        if (camera != null) {
            this.previewFrameCallback.onImageData(data);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
