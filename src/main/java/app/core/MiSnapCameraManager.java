package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Runs the camera of a MiSnap capture: opens it through the camera back end (the real camera or a
 * frame loader), configures it when the preview surface is ready (CameraPreview calls
 * setDisplaySize, setFocusMode, applyConfiguration, prepareCamera, setPreviewDisplay), feeds the
 * preview frames through the preview view to the frame processor, and takes the still picture
 * when a capture is scheduled. Camera messages of CaptureBroadcaster ("CAMERA__MANAGER_BROADCASTER")
 * are received while the manager lives; CaptureFragment unregisters the receiver in deinit. The
 * preview view is added under the activity's content and removed again on release.
 *
 * Note on the back end's method names (CameraController2): release() opens the camera, pause()
 * starts the preview, resume() stops it, close() releases the camera, setPreviewCallback() takes
 * a picture whose JPEG reaches the given listener.
 */
public final class MiSnapCameraManager {
    static final int MESSAGE_CAMERA_CONFIGURED = 20009;
    static final int MESSAGE_FIRST_FRAME = 20004;

    public final Context context;
    public final WeakReference<Context> contextRef;
    public final CameraController2 cameraController;
    public final CameraCaptureSettings settings;
    public final CameraPreview frameSource;
    public final FrameProcessor frameProcessor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    public final BroadcastReceiver broadcastReceiver;
    public volatile boolean paused = true;
    public volatile boolean capturing;
    public volatile boolean pendingCapture;
    private int displayWidth;
    private int displayHeight;
    private int focusMode;
    private int captureSide;

    /** Takes the still picture; the JPEG reaches the preview view's listeners (onRowReady). */
    public final Runnable captureRunnable = new Runnable() {
        @Override
        public void run() {
            if (capturing || cameraController == null) {
                return;
            }
            capturing = true;
            pendingCapture = false;
            cameraController.setPreviewCallback(frameSource);
        }
    };

    public MiSnapCameraManager(Context activity, CameraController2 cameraController, JSONObject jobSettings) {
        this.context = activity.getApplicationContext();
        this.contextRef = new WeakReference<>(activity);
        this.cameraController = cameraController;
        this.settings = new CameraCaptureSettings(jobSettings);
        this.frameSource = new CameraPreview(activity, this, settings);
        attachPreview(activity);
        this.frameProcessor = new FrameProcessor(context, frameSource,
                new MiSnapAnalyzer(context, jobSettings, captureSide, false), jobSettings);
        this.broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                int messageId = intent.getIntExtra("CAM_BROADCAST_MESSAGE_ID", 0);
                if (messageId == MESSAGE_CAMERA_CONFIGURED) {
                    paused = false;
                } else if (messageId == MESSAGE_FIRST_FRAME && pendingCapture) {
                    scheduleCapture(0);
                }
            }
        };
        LocalBroadcastManager.getInstance(context)
                .registerReceiver(broadcastReceiver, new IntentFilter("CAMERA__MANAGER_BROADCASTER"));
        receiverRegistered.set(true);
    }

    public void setDisplaySize(int width, int height) {
        this.displayWidth = width;
        this.displayHeight = height;
    }

    /** MiSnapFocusMode: 1 auto, 2 macro, 3 continuous video, 4 continuous picture. */
    public void setFocusMode(int focusMode) {
        this.focusMode = focusMode;
    }

    /** Opens the camera (a no-op when it is open already) and applies the configuration to it. */
    public void prepareCamera() {
        if (cameraController != null) {
            cameraController.release();
            applyConfiguration();
        }
    }

    /**
     * Preview size closest below the display size, the chosen focus mode and the display rotation;
     * does nothing while the camera is closed (prepareCamera applies it once open).
     */
    public void applyConfiguration() {
        CameraConfig config = getCameraConfig();
        if (config == null) {
            return;
        }
        Resolution best = null;
        if (config.previewSizes != null) {
            for (Resolution size : config.previewSizes) {
                boolean fits = size.width <= Math.max(displayWidth, displayHeight)
                        && size.height <= Math.min(displayWidth, displayHeight);
                if (fits && (best == null || size.width * size.height > best.width * best.height)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            config.previewSize = best;
        }
        String mode = focusModeName(focusMode);
        if (config.supportedFocusModes != null && config.supportedFocusModes.contains(mode)) {
            config.focusMode = mode;
        }
        config.cachedOrientation = CameraOrientation.getCameraDisplayOrientation(context, cameraController.getCameraIndex());
        cameraController.applyParameters(config);
    }

    /** Shows the preview on the surface and starts delivering frames. */
    public void setPreviewDisplay(SurfaceHolder surfaceHolder) {
        if (cameraController == null) {
            return;
        }
        cameraController.setPreviewDisplay(surfaceHolder);
        cameraController.setFrameListener(frameSource);
        frameSource.setFrameListener(frameProcessor);
        cameraController.pause();
        paused = false;
    }

    public CameraConfig getCameraConfig() {
        return cameraController == null ? null : cameraController.getParameters();
    }

    /** Follows a rotation of the display. */
    public void updateOrientation() {
        CameraConfig config = getCameraConfig();
        if (config != null) {
            config.cachedOrientation = CameraOrientation.getCameraDisplayOrientation(context, cameraController.getCameraIndex());
            cameraController.applyParameters(config);
        }
    }

    public void scheduleCapture(int delayMs) {
        handler.postDelayed(captureRunnable, delayMs);
    }

    public void setCaptureSide(int captureSide) {
        this.captureSide = captureSide;
    }

    public boolean isTorchOn() {
        CameraConfig config = getCameraConfig();
        return config != null && Camera.Parameters.FLASH_MODE_TORCH.equals(config.flashMode);
    }

    /** Stops the preview and frame delivery. */
    public void stop() {
        paused = true;
        handler.removeCallbacksAndMessages(null);
        frameSource.stopPreview();
        if (cameraController != null) {
            cameraController.setFrameListener(null);
            cameraController.resume();
        }
    }

    /** Releases the camera and takes the preview out of the activity. */
    public void release() {
        if (cameraController != null) {
            cameraController.close();
        }
        if (frameSource.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) frameSource.getParent()).removeView(frameSource);
        }
        frameProcessor.accepting = false;
        frameProcessor.executor.shutdownNow();
    }

    /** Puts the preview under everything else in the activity's content; its surface then starts the camera. */
    private void attachPreview(Context activity) {
        if (activity instanceof android.app.Activity) {
            android.view.ViewGroup content = ((android.app.Activity) activity).findViewById(android.R.id.content);
            if (content != null && frameSource.getParent() == null) {
                content.addView(frameSource, 0, new android.widget.FrameLayout.LayoutParams(
                        android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    private static String focusModeName(int focusMode) {
        switch (focusMode) {
            case 1:
                return Camera.Parameters.FOCUS_MODE_AUTO;
            case 2:
                return Camera.Parameters.FOCUS_MODE_MACRO;
            case 3:
                return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
            default:
                return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
        }
    }
}
