// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray;

public enum CameraHardwareLevel {
    CAMERA1, CAMERA2_LEGACY, CAMERA2_LIMITED, CAMERA2_FULL, CAMERA2_LEVEL3, CAMERA2_EXTERNAL
}
