/*
 * Wraps a camera preview size for sorting from widest to narrowest. Ordering, equality and hash
 * all use only the width.
 */
package app.core;

import android.hardware.Camera;

public final class PreviewSize implements Comparable {
    public final int width;
    public final int height;
    Camera.Size size;

    PreviewSize(Camera.Size size) {
        this.width = size.width;
        this.height = size.height;
        this.size = size;
    }

    public int compareTo(Object other) {
        PreviewSize otherSize = (PreviewSize) other;
        // Compares by descending width. For example, 1920 against 1280 returns -1, so 1920 sorts
        // first. Sizes of 1280x720 and 1280x960 return 0 and so count as one entry in a sorted
        // set.
        return this.width > otherSize.width ? -1 : (this.equals(otherSize) ? 0 : 1);
    }

    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (this.getClass() != o.getClass()) {
            return false;
        } else {
            PreviewSize s = (PreviewSize) o;
            return this.width == s.width;
        }
    }

    public int hashCode() {
        return this.width;
    }

}
