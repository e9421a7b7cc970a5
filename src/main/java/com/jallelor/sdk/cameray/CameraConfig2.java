package com.jallelor.sdk.cameray;

/**
 * A camera configuration interface giving access to the image size and zoom parameters as well as the camera facing.
 */
public interface CameraConfig2 {
    CameraFacing getFacing();

    /**
     * @return zoom level to be used.
     */
    Float getZoom();

    /**
     * Returns the image size the camera is configured to produce.
     */
    Size2 getSize();

    Orientation getOrientation();
}
