/*
 * Holds a face's normalized size, bounding rectangle and Pose in final fields set once by the
 * constructor.
 */
package com.jallelor.sdk.face.model;

import android.graphics.RectF;

import app.core.ApiMarker;

@ApiMarker
public class FaceFeature {

    private final double normalizedSize;
    private final RectF faceBounds;
    private final Pose pose;

    public FaceFeature(double normalizedSize, RectF faceBounds, Pose pose) {
        this.normalizedSize = normalizedSize;
        this.faceBounds = faceBounds;
        this.pose = pose;
    }

    /**
     * Returns the stored RectF itself; RectF is mutable, so a caller's edits change this feature's
     * bounds.
     */
    public RectF getFaceBounds() {
        return faceBounds;
    }

    public double getNormalizedSize() {
        return normalizedSize;
    }

    public Pose getPose() {
        return pose;
    }
}
