package com.jallelor.sdk.cameray;

/**
 * An interface describing a physical camera: its lens facing and a camera API.
 */
public interface CameraDescriptor {
    CameraFacing getFacing();

    /**
     * Camera ID passed to the camera service by camera2 sessions.
     */
    String getCameraId();

    CameraApi getApi();

    /**
     * Passed to camera1 sessions when a session is created.
     */
    int getSensorOrientation();
}
