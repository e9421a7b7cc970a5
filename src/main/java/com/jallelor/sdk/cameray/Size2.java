/*
 * Immutable width-by-height value with value equality and hashing, so it can serve as a map or set
 * key, and prints as text such as 640x480.
 */
package com.jallelor.sdk.cameray;

/**
 * A simple class describing a 2D size: width, height
 */
public final class Size2 {
    private final int width;
    private final int height;

    public Size2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public final boolean equals(Object o) {
        if (null == o) {
            return false;
        } else if (this == o) {
            return true;
        } else {
            // Equal only when both dimensions match.
            return (o instanceof Size2) && (this.width == ((Size2) o).width) && (this.height == ((Size2) o).height);
        }
    }

    @Override
    public final int hashCode() {
        // The hash rotates width by 16 bits and XORs it with height, so 640x480 gives
        // (640<<16)^480 = 41943520, and swapped dimensions usually hash differently.
        int code = this.height;
        return code ^ (this.width << 16 | this.width >>> 16);
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
