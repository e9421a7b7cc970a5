package com.jallelor.sdk.preview;

import com.jallelor.sdk.cameray.Orientation;

/** Parameters for a camera preview */
public class PreviewConfig {

    /**
     * Width and height are 0 and orientation is null until the setters are called. No validation
     * is done.
     */
    private int width;
    private int height;
    private Orientation orientation;

    /** Sets the Preview width and height */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Sets the Preview orientation */
    public void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    /** Returns the Preview width */
    public int getWidth() {
        return width;
    }

    /** Returns the Preview height */
    public int getHeight() {
        return height;
    }

    /** Returns the Preview Orientation */
    public Orientation getOrientation() {
        return orientation;
    }

}
