// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray.frame2;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.media.ImageReader;

import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.cameray.CameraPicker;
import com.jallelor.sdk.cameray.CameraSession;
import com.jallelor.sdk.cameray.CameraTuner;
import com.jallelor.sdk.cameray.listener.FrameListener;

// Plain stand-in: no camera2 device is opened, so no frames arrive.
public class Camera2Session implements CameraSession {
    final Context context;
    final String cameraId;
    final CameraFacing facing;
    final CameraSession.FrameListener frameListener;
    final CameraPicker cameraPicker;
    final CameraTuner cameraTuner;
    RectF focusArea;
    SurfaceTexture previewTexture;
    boolean torchOn;
    private boolean running;

    public Camera2Session(Context context, String cameraId, CameraFacing facing, CameraSession.FrameListener frameListener,
            CameraPicker cameraPicker, CameraTuner cameraTuner) {
        this.context = context;
        this.cameraId = cameraId;
        this.facing = facing;
        this.frameListener = frameListener;
        this.cameraPicker = cameraPicker;
        this.cameraTuner = cameraTuner;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    static void applyFocusArea(Camera2Session session, RectF area) {
        session.focusArea = area;
    }

    static void handleImageAvailable(Camera2Session session, com.jallelor.sdk.cameray.listener.FrameListener listener, ImageReader reader) {
        android.media.Image image = reader.acquireLatestImage();
        if (image != null) {
            image.close();
        }
    }

    static void applyTorch(Camera2Session session, boolean torchOn) {
        session.torchOn = torchOn;
    }

    static void stopThenRun(Camera2Session session, Runnable then) {
        session.stop();
        if (then != null) {
            then.run();
        }
    }

    static void applyPreviewTexture(Camera2Session session, SurfaceTexture texture) {
        session.previewTexture = texture;
    }
}
