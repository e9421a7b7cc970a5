package com.jallelor.sdk.cameray;

/**
 * A camera implementation identifier.
 */
public enum CameraApi {
    /**
     * CAMERA2 is only enumerated or opened on Lollipop and later.
     */
    CAMERA1,
    CAMERA2
}
