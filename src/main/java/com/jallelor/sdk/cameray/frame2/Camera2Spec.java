/*
 * Immutable description of a camera for the CAMERA2 API, holding a facing, an integer and an id
 * given at construction and handing them back through the CameraDescriptor getters.
 */
package com.jallelor.sdk.cameray.frame2;

import com.jallelor.sdk.cameray.CameraApi;
import com.jallelor.sdk.cameray.CameraDescriptor;
import com.jallelor.sdk.cameray.CameraFacing;

public class Camera2Spec implements CameraDescriptor {
    private final CameraFacing lensFacing;
    /**
     * Value passed as the first constructor argument; getSensorOrientation returns it unchanged.
     */
    private final int sensorIndex;
    private final String id;

    public Camera2Spec(int sensorIndex, CameraFacing lensFacing, String id) {
        this.sensorIndex = sensorIndex;
        this.lensFacing = lensFacing;
        this.id = id;
    }

    @Override
    public CameraFacing getFacing() {
        return lensFacing;
    }

    @Override
    public String getCameraId() {
        return id;
    }

    @Override
    public CameraApi getApi() {
        // Fixed for every instance, whatever id or facing was given.
        return CameraApi.CAMERA2;
    }

    @Override
    public int getSensorOrientation() {
        return sensorIndex;
    }

    @Override
    public String toString() {
        // Shows only the id and facing; the integer passed as sensorIndex is left out.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Camera2Spec{id='");
        stringBuilder.append(this.id);
        stringBuilder.append('\'');
        stringBuilder.append(", cameraLensFacing=");
        stringBuilder.append(this.lensFacing);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
