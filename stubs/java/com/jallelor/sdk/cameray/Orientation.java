// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.cameray;

public enum Orientation {
    PORTRAIT(0), LANDSCAPE(90), REVERSE_PORTRAIT(180), REVERSE_LANDSCAPE(270);

    public final int degrees;

    Orientation(int degrees) {
        this.degrees = degrees;
    }

    public static Orientation findByDegrees(int degrees) {
        int normalized = ((degrees % 360) + 360) % 360;
        for (Orientation orientation : values()) {
            if (orientation.degrees == normalized) {
                return orientation;
            }
        }
        return PORTRAIT;
    }

    public boolean isPortrait() {
        return this == PORTRAIT || this == REVERSE_PORTRAIT;
    }
}
