// Stand-in for the ReadID SDK's decoded JPEG 2000 image (the SDK's JPEG 2000 decoder is not served by
// any registry): ARGB pixels, row by row, with the image size.
package app.core;

public final class J2kImage {
    /** ARGB_8888 pixels, width * height of them, row by row. */
    public final int[] pixels;
    public final int width;
    public final int height;

    public J2kImage(int[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
