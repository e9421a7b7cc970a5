// Stand-in for the ReadID SDK's decoded WSQ (fingerprint) image (the SDK's WSQ decoder is not served
// by any registry): 8-bit grey samples, row by row, with the image size.
package app.core;

public final class WsqImage {
    /** One grey byte per pixel, width * height of them, row by row. */
    public final byte[] pixels;
    public final int width;
    public final int height;

    public WsqImage(byte[] pixels, int width, int height) {
        this.pixels = pixels;
        this.width = width;
        this.height = height;
    }
}
