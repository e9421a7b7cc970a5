/*
 * A width and height pair compared by value; for 1920x1080 the hash is 31 * 1920 + 1080 = 60600.
 */
package app.core;

public final class Resolution {
    int width;
    int height;

    @Override
    public final boolean equals(final Object o) {
        return o instanceof Resolution && (this == o || (((Resolution)o).width == this.width && ((Resolution)o).height == this.height));
    }

    @Override
    public final int hashCode() {
        return 31 * this.width + this.height;
    }

    public Resolution(final int width, final int height) {
        this.width = width;
        this.height = height;
    }
}
