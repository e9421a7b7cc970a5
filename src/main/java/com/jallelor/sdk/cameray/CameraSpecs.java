/*
 * Holds the camera descriptors that CameraSelector enumerated for one camera API, and looks up
 * either the first camera or the first camera matching a preferred facing.
 */
package com.jallelor.sdk.cameray;

import java.util.List;

/**
 * A collection of cameras belonging to a single camera API.
 */
public class CameraSpecs {
    private final CameraApi cameraSdk;
    private final List<CameraDescriptor> cameras;

    CameraSpecs(CameraApi cameraSdk, List<CameraDescriptor> cameras) {
        this.cameraSdk = cameraSdk;
        this.cameras = cameras;
    }

    /**
     * Null when the list is empty; getHardwareLevel then returns null.
     */
    CameraDescriptor getFirstCamera() {
        return isEmpty() ? null : cameras.get(0);
    }

    /**
     * Facings are tried in argument order, so findCamera(FRONT, BACK) returns the first front
     * camera if any, else the first back one; null when nothing matches or no facings are given.
     */
    public CameraDescriptor findCamera(CameraFacing... desiredFacings) {
        for (CameraFacing facing : desiredFacings) {
            for (CameraDescriptor descriptor : cameras) {
                if (descriptor.getFacing() == facing) {
                    return descriptor;
                }
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return cameras.isEmpty();
    }

    @Override
    public String toString() {
        StringBuilder cList = new StringBuilder();
        for (CameraDescriptor c : cameras) {
            // The separator is added only after the first entry.
            if (cList.length() > 0) cList.append(", ");
            cList.append(c.toString());
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CameraSpecs{cameraSDK=").append(cameraSdk).append(", cameras=[")
                .append(cList).append("]}");
        return sb.toString();
    }
}
