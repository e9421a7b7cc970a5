/*
 * Holds one capture's output (image bytes, point rows, a label and extra bytes) in final fields
 * set by the constructor.
 */
package app.core;

public class CaptureResult2 {

    public final byte[] image;
    public final int[][] points;
    public final String label;
    public final byte[] extra;

    public CaptureResult2(byte[] image, int[][] points, String label, byte[] extra) {
        this.image = image;
        this.points = points;
        this.label = label;
        this.extra = extra;
    }
}
