/*
 * Describes a camera reached through the Camera1 API by its index and lens facing, reporting
 * CAMERA1 as its API.
 */
package com.jallelor.sdk.cameray.frame;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraDescriptor;
import com.jallelor.sdk.cameray.CameraFacing;

public class Camera1Spec implements CameraDescriptor {

    private final int index;
    private final CameraFacing lensFacing;

    public Camera1Spec(int index, CameraFacing cameraLensFacing) {
        this.index = index;
        this.lensFacing = cameraLensFacing;
    }

    @Override
    public CameraFacing getFacing() {
        return lensFacing;
    }

    @Override
    public String getCameraId() {
        // The id is the decimal string of getSensorOrientation, which returns the stored index, so
        // index 1 yields "1".
        return String.valueOf(getSensorOrientation());
    }

    @Override
    public CameraApi getApi() {
        return CameraApi.CAMERA1;
    }

    @Override
    public int getSensorOrientation() {
        return index;
    }

    @Override
    public String toString() {
        return "Camera1Spec{" +
                "index=" + index +
                ", cameraLensFacing=" + lensFacing +
                '}';
    }
}
