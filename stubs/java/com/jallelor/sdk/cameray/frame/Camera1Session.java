// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray.frame;

import com.jallelor.sdk.cameray.CameraFacing;
import com.jallelor.sdk.cameray.CameraPicker;
import com.jallelor.sdk.cameray.CameraSession;
import com.jallelor.sdk.cameray.CameraTuner;

// Plain stand-in: no camera is opened, so no frames arrive.
public class Camera1Session implements CameraSession {
    final int sensorOrientation;
    final CameraFacing facing;
    final CameraSession.FrameListener frameListener;
    final CameraPicker cameraPicker;
    final CameraTuner cameraTuner;
    private boolean running;

    public Camera1Session(int sensorOrientation, CameraFacing facing, CameraSession.FrameListener frameListener,
            CameraPicker cameraPicker, CameraTuner cameraTuner) {
        this.sensorOrientation = sensorOrientation;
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
}
