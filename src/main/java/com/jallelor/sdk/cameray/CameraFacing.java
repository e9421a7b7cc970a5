/*
 * Lens direction of a camera, each value with a display label.
 */
package com.jallelor.sdk.cameray;

/**
 * A camera's facing direction.
 */
public enum CameraFacing {
    FRONT,
    BACK,
    EXTERNAL;

    public final String getLabel() {
        switch (this) {
            case FRONT:
                return "Front";
            case BACK:
                return "Back";
            case EXTERNAL:
                return "External";
        }
        // Reached only if a constant has no label case above.
        throw new IllegalStateException();
    }

}
