// Stand-in for the document scanner SDK (net.syvodor.snap), which no registry serves: how far a
// page image is turned clockwise.
package net.syvodor.snap.entity;

public enum RotationType {
    ROTATION_0(0),
    ROTATION_90(90),
    ROTATION_180(180),
    ROTATION_270(270);

    private final int degrees;

    RotationType(int degrees) {
        this.degrees = degrees;
    }

    public int getDegrees() {
        return degrees;
    }
}
