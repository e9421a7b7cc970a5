/*
 * Hosts the camera preview on a SurfaceView and fans camera frames out to registered frame
 * listeners. When the surface changes, it sizes and configures the camera through the controller
 * using the screen's display metrics. It then caches the preview width, height and format that
 * later frames are reported with. Frames arriving through onImageData are dropped while the shared
 * static closing flag is set, the first one is only announced, and later ones are skipped while
 * the controller is paused or capturing. stopPreview and surfaceDestroyed set closing and clear
 * firstFrameReceived, and the constructor clears both, so a new instance starts fresh.
 */
package app.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CameraPreview extends SurfaceView implements FrameSource, SurfaceHolder.Callback, PreviewFrameListener, ImageDataListener, Camera.ErrorCallback {
    public static boolean initialized = false;
    /**
     * Static, so shared by every instance; set by the first non-null frame in onImageData and
     * cleared by the constructor, stopPreview and surfaceDestroyed.
     */
    static boolean firstFrameReceived = false;
    /**
     * Static stop flag: once true, onImageData ignores every frame until a new instance is
     * constructed.
     */
    static boolean closing = false;

    private static final String TAG = CameraPreview.class.getName();
    MiSnapCameraManager controller = null;
    Handler handler;
    /**
     * Starts at 1 rather than 0 and is replaced with the camera's preview size in surfaceChanged,
     * so frames that arrive before that are reported as 1x1.
     */
    private int previewWidth = 1;
    private int previewHeight = 1;
    private int previewFormat;
    /**
     * There is no removal and duplicates are kept, so a listener added twice receives each frame
     * twice.
     */
    private List<FrameListener> listeners = new ArrayList<>();
    CameraCaptureSettings settings;


    /**
     * Resets the shared static flags and registers this view for its own surface callbacks. When
     * the settings disallow screenshots on API 17 or higher, it marks the surface secure so its
     * content stays out of screenshots.
     */
    public CameraPreview(Context context, MiSnapCameraManager cameraHost, CameraCaptureSettings captureSettings) {
        super(context);

        this.controller = cameraHost;
        this.settings = captureSettings;

        firstFrameReceived = false;
        closing = false;

        getHolder().addCallback(this);
        getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        this.handler = new Handler();
        if (settings.getAllowScreenshots() == 0 && Build.VERSION.SDK_INT >= 17) {
            setSecure(true);
        }
    }

    /**
     * Pushes the display size and focus mode into the controller, then applies the configuration,
     * prepares the camera and attaches the surface, so the display is set on a configured camera.
     * The focus mode is clamped to 1..4, so a stored 7 becomes 4. Any exception stops the sequence
     * and broadcasts a configuration error instead of the success message.
     */
    private void configureCamera(SurfaceHolder surfaceHolder, int width, int height) {
        MiSnapCameraManager cameraHost;
        try {
            cameraHost = this.controller;
            cameraHost.setDisplaySize(width, height);
            MiSnapCameraManager cameraHost2 = this.controller;
            CameraCaptureSettings cameraCaptureSettings = this.settings;
            cameraHost2.setFocusMode(cameraCaptureSettings.getClampedInt("MiSnapFocusMode", 1, 4, CameraCaptureSettings.resolveValue("MiSnapFocusMode", cameraCaptureSettings.documentType)));
            cameraHost = this.controller;
            cameraHost.applyConfiguration();
            cameraHost.prepareCamera();
            cameraHost.setPreviewDisplay(surfaceHolder);
            
        } catch (Exception ex) {
            CaptureBroadcaster.sendMisnapMessage(getContext().getApplicationContext(), "RESULT_ERROR_CONFIGURING_CAMERA");
            return;
        }
        CaptureBroadcaster.sendCameraMessage(getContext().getApplicationContext(), 20009);
    }

    @Override
    public final void setFrameListener(final FrameListener frameListener) {
        this.listeners.add(frameListener);
    }

    /**
     * Unlike onImageData, this path ignores the closing, pause and capture state and forwards
     * every non-null frame straight to each listener's onRowReady.
     */
    @Override
    public final void onPreviewFrame(final byte[] array) {
        if (array != null) {
            for (Iterator<FrameListener> iterator = this.listeners.iterator(); iterator.hasNext(); ) {
                final FrameListener frameListener = iterator.next();
                final int captureOrientation = CaptureBroadcaster.getCaptureOrientation(this.getContext());
                new CameraOrientation();
                frameListener.onRowReady(array, this.previewWidth, this.previewHeight, captureOrientation, CameraOrientation.getCameraDisplayOrientation(this.getContext(), CaptureBroadcaster.sRequestCode));
            }
        }
    }

    /**
     * Sets closing first so frames arriving during teardown are dropped, then hides the view on
     * its UI queue. Clearing this.handler drops pending setPreviewSize layouts, but not the hide
     * task, which goes through the view's own queue.
     */
    public final void stopPreview() {
        closing = true;
        post(new HideRunnable(this));
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
        }
        this.getHolder().removeCallback(this);
        firstFrameReceived = false;
    }

    /**
     * Posted through View.post so the visibility change runs on the UI thread.
     */
    static final class HideRunnable implements Runnable {
        final CameraPreview preview;

        @Override
        public final void run() {
            preview.setVisibility(View.GONE);
        }

        HideRunnable(final CameraPreview preview) {
            this.preview = preview;
        }
    }

    /**
     * Does nothing unless the controller, handler and size are all present. The posted task fixes
     * the surface buffer to the size, centres the view in a RelativeLayout or FrameLayout parent,
     * and sets the layout to the same pixels, so 1280x720 gives a 1280x720 view.
     */
    public final void setPreviewSize(final Resolution pSize) {
        if (this.controller != null && this.handler != null && pSize != null) {
            this.handler.post(
                new Runnable() {
                    public void run() {
                        getHolder().setFixedSize(pSize.width, pSize.height);
                        ViewGroup.LayoutParams params = getLayoutParams();
                        if (params instanceof RelativeLayout.LayoutParams) {
                            ((RelativeLayout.LayoutParams) params).addRule(RelativeLayout.CENTER_IN_PARENT);
                        } else if (params instanceof FrameLayout.LayoutParams) {
                            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
                        }
                        params.width = pSize.width;
                        params.height = pSize.height;
                        setLayoutParams(params);
                    }
                });
        }
    }


    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
    }


    /**
     * Ignores the width and height passed in and uses the display metrics instead. In portrait
     * (configuration orientation 1) the two are swapped, so a 1080x1920 screen is sent as
     * 1920x1080. Afterwards the preview size and format are copied from the controller's
     * configuration for every later frame.
     */
    public void surfaceChanged(final SurfaceHolder surfaceHolder, final int n, int width, int height) {


        width = this.getContext().getResources().getDisplayMetrics().widthPixels;
        height = this.getContext().getResources().getDisplayMetrics().heightPixels;
        if (this.getContext().getResources().getConfiguration().orientation == 1) {
            configureCamera(surfaceHolder, height, width);
        } else {
            configureCamera(surfaceHolder, width, height);
        }
        if (this.controller != null) {
            final CameraConfig parameters = this.controller.getCameraConfig();
            if (parameters != null) {
                this.previewWidth = parameters.previewSize.width;
                this.previewHeight = parameters.previewSize.height;
                this.previewFormat = parameters.previewFormat;
            }
        }
    }

    /**
     * Only sets the flags; the camera itself is not released in this callback.
     */
    public void surfaceDestroyed(final SurfaceHolder surfaceHolder) {
        closing = true;
        firstFrameReceived = false;
    }


    /**
     * Three gates apply in order: closing drops everything, the first non-null frame after a reset
     * only broadcasts a message, and later frames reach listeners only while the controller is
     * neither paused nor capturing.
     */
    @Override
    public final void onImageData(final byte[] array) {
        if (closing) {
            return;
        }
        if (array != null) {
            if (!CameraPreview.firstFrameReceived) {
                CameraPreview.firstFrameReceived = true;
                CaptureBroadcaster.sendCameraMessage(this.getContext().getApplicationContext(), 20004);
                return;
            }
            if (!controller.paused && !controller.capturing) {
                final MiSnapCameraManager controller = CameraPreview.this.controller;
                final CameraConfig config = controller.cameraController.getParameters();
                final Context context = controller.contextRef.get();
                // When the current display orientation differs from the configuration's cached
                // one, the new value is passed to setCameraIndex; this step is skipped when the
                // configuration or context is gone.
                if (config != null && context != null) {
                    if (CameraOrientation.getCameraDisplayOrientation(context, controller.cameraController.getCameraIndex()) != config.cachedOrientation) {
                        controller.cameraController.setCameraIndex(CameraOrientation.getCameraDisplayOrientation(context, controller.cameraController.getCameraIndex()));
                    }
                }
                // Each listener gets the frame with the cached preview size and format, plus the
                // capture and display orientations read at that moment.
                for (final FrameListener frameListener : listeners) {
                    final int captureOrientation = CaptureBroadcaster.getCaptureOrientation(this.getContext());
                    new CameraOrientation();
                    frameListener.onFrameReady(array, this.previewWidth, this.previewHeight, this.previewFormat, captureOrientation, CameraOrientation.getCameraDisplayOrientation(this.getContext(), CaptureBroadcaster.sRequestCode));
                }
            }
        }
    }

    /**
     * Camera errors reported through this callback are ignored.
     */
    public void onError(int i, Camera camera) {
    }

}
