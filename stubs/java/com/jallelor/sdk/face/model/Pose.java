// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.face.model;

// Head rotation in degrees.
public class Pose {
    public final double yaw;
    public final double pitch;
    public final double roll;

    public Pose(double yaw, double pitch, double roll) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
    }
}
