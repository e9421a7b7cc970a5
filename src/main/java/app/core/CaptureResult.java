/*
 * Pairs the encoded image bytes of a capture with the corner points reported alongside it.
 */
package app.core;

public final class CaptureResult {
  public final int[][] points;
  public final byte[] imageBytes;

  public CaptureResult(byte[] image, int[][] pos) {
    points = pos;
    imageBytes = image;
  }
}
