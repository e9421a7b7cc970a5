/*
 * Wraps a native document-contour detector behind a long handle, and converts camera frames and
 * encoded images into ARGB bitmaps in Java. Each public instance method forwards to a static
 * native method along with the handle. Detection results, polygons, lines, the score and settings
 * such as angle, size, aspect ratios and region of interest are therefore held by the native
 * object, not by Java fields. Overloads that take files, encoded bytes or NV21 frames first build
 * a temporary Bitmap, run the native call and then recycle it. Native memory is freed through
 * dispose, which hands off to a disposer built around a NativeHandle that calls dtor.
 */
package net.syvodor.snap.lib.detector;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;
import java.util.List;

import app.core.NativeResourceDisposer;
import app.core.ResourceDisposable;

/**
 * Document contour detection.
 */
public class ContourDetector implements ResourceDisposable {

  /**
   * Native object address returned by ctor; it is the first argument of every native call, and 0
   * means creation failed.
   */
  private final long pointer;
  private final NativeResourceDisposer disposer;

  /**
   * Lookup tables indexed by a channel value offset by 256: indices 0..255 map to 0, 256..511 to
   * 0..255 and 512..767 to 255. The red table also carries the opaque alpha byte, so OR-ing one
   * entry from each table gives a complete ARGB pixel.
   */
  private static final int[] COLOR_CLAMP_RED = new int[768];
  private static final int[] COLOR_CLAMP_GREEN = new int[768];
  private static final int[] COLOR_CLAMP_BLUE = new int[768];


  /**
   * Values passed as colorMode to the processImage methods; the numbering is not contiguous.
   */
  public static final int IMAGE_FILTER_NONE = 0;
  public static final int IMAGE_FILTER_COLOR_ENHANCED = 1;
  public static final int IMAGE_FILTER_GRAY = 2;
  public static final int IMAGE_FILTER_BINARIZED = 3;
  public static final int IMAGE_FILTER_COLOR_DOCUMENT = 4;
  public static final int IMAGE_FILTER_PURE_BINARIZED = 11;
  public static final int IMAGE_FILTER_BACKGROUND_CLEAN = 13;
  public static final int IMAGE_FILTER_BLACK_AND_WHITE = 14;
  public static final int IMAGE_FILTER_OTSU_BINARIZATION = 15;
  public static final int IMAGE_FILTER_DEEP_BINARIZATION = 16;
  public static final int IMAGE_FILTER_EDGE_HIGHLIGHT = 17;


  /**
   * Construct a {@code ContourDetector}.
   */
  public ContourDetector() {
    // The handle is wrapped for disposal before it is checked; a zero handle makes the constructor
    // throw IllegalStateException.
    pointer = ctor();
    disposer = new NativeResourceDisposer(this, new NativeHandle(pointer));

    if (pointer == 0) {
      throw new IllegalStateException("Failed to create native resources.");
    }
  }

  /**
   * Works on the caller's Bitmap, which is not recycled here, so the caller keeps ownership of it.
   */
  public final DetectionResult detect(final Bitmap src) {
    return detect(pointer, src);
  }

  /**
   * Reads the polygon from the native object for this handle as integer points; getPolygonF has
   * the same call shape with float points.
   */
  public final List<Point> getPolygon() {
    return getPolygon(pointer);
  }

  public final List<PointF> getPolygonF() {
    return getPolygonF(pointer);
  }

  public final List<Line2D> getVerticalLines() {
    return getVerticalLines(pointer);
  }

  public final List<Line2D> getHorizontalLines() {
    return getHorizontalLines(pointer);
  }

  public final void resetPolygonHistory() {
    resetPolygonHistory(pointer);
  }

  public final Bitmap processImageF(Bitmap src, List<PointF> polygon, int colorMode) {
    return processImageF(pointer, src, polygon, colorMode);
  }

  public final Bitmap processImage(Bitmap src, List<Point> polygon, int colorMode) {
    return processImage(pointer, src, polygon, colorMode);
  }

  public final Bitmap processImageAndScale(byte[] data, List<PointF> polygon, int colorMode, int targetMinDimension) {
    return processImageAndScale(pointer, data, polygon, colorMode, targetMinDimension);
  }

  /**
   * Unlike the overloads that decode their own input, this path does not recycle src on the Java
   * side.
   */
  public final Bitmap processImageAndRelease(Bitmap src, List<PointF> polygon, int colorMode) {
    return processImageAndRelease(pointer, src, polygon, colorMode);
  }

  public final double getDetectionScore() {
    return getDetectionScore(pointer);
  }

  public final void setAcceptedAngleScore(final double acceptedAngleScore) {
    setAcceptedAngleScore(pointer, acceptedAngleScore);
  }

  public final void setAcceptedSizeScore(final double acceptedAreaScore) {
    setAcceptedSizeScore(pointer, acceptedAreaScore);
  }

  public final void setRequiredAspectRatios(List<PageAspectRatio> aspectRatios) {
    setRequiredAspectRatios(pointer, aspectRatios);
  }

  /**
   * Converts the RectF from edge form into origin plus size. A rect with left 10, top 20, right
   * 110 and bottom 70 is sent as x 10, y 20, width 100, height 50. A null rect throws
   * NullPointerException.
   */
  public final void setRectOfInterest(RectF interest) {
    setRectOfInterest(pointer, interest.left, interest.top, interest.width(), interest.height());
  }

  /**
   * A file that cannot be decoded throws an IOException from createBitmapFromEncodedFile, even
   * though none is declared. The decoded bitmap is recycled after processing, so only the returned
   * bitmap outlives the call.
   */
  public Bitmap processImageF(String encodedFile, List<PointF> polygon, int colorMode) {
    Bitmap bitmap = createBitmapFromEncodedFile(encodedFile);
    Bitmap result = processImageF(pointer, bitmap, polygon, colorMode);
    bitmap.recycle();
    return result;
  }

  /**
   * Follows the same decode, process and recycle sequence as the file overload, with the bitmap
   * built from encoded bytes in memory.
   */
  public final Bitmap processImageF(byte[] imageData, List<PointF> polygon, int colorMode) {
    Bitmap bitmap = createBitmapFromEncodedData(imageData);
    Bitmap result = processImageF(pointer, bitmap, polygon, colorMode);
    bitmap.recycle();
    return result;
  }

  /**
   * The NV21 frame is converted in Java by createBitmapFromNV21 before the native call; width and
   * height describe the frame, not the padded row stride.
   */
  public final Bitmap processImageF(byte[] nv21, int width, int height, List<PointF> polygon, int colorMode) {
    Bitmap bitmap = createBitmapFromNV21(nv21, width, height);
    Bitmap result = processImageF(pointer, bitmap, polygon, colorMode);
    bitmap.recycle();
    return result;
  }

  public final Bitmap processImage(byte[] data, List<Point> polygon, int colorMode) {
    Bitmap bitmap = createBitmapFromEncodedData(data);
    Bitmap result = processImage(pointer, bitmap, polygon, colorMode);
    bitmap.recycle();
    return result;
  }

  public final Bitmap processImage(byte[] nv21, int width, int height, List<Point> polygon, int colorMode) {
    Bitmap bitmap = createBitmapFromNV21(nv21, width, height);
    Bitmap result = processImage(pointer, bitmap, polygon, colorMode);
    bitmap.recycle();
    return result;
  }

  /**
   * An unreadable file surfaces as an undeclared IOException rather than as an error result.
   */
  public final DetectionResult detect(String filename) {
    Bitmap bitmap = createBitmapFromEncodedFile(filename);
    DetectionResult result = detect(pointer, bitmap);
    bitmap.recycle();
    return result;
  }

  public final DetectionResult detect(byte[] data) {
    Bitmap bitmap = createBitmapFromEncodedData(data);
    // Undecodable bytes give ERROR_NOTHING_DETECTED and never reach native code.
    if (bitmap == null) {
      return DetectionResult.ERROR_NOTHING_DETECTED;
    }
    DetectionResult result = detect(pointer, bitmap);
    bitmap.recycle();
    return result;
  }

  /**
   * The only path where raw NV21 bytes go straight to native code, with no Java conversion and no
   * temporary Bitmap.
   */
  public final DetectionResult detect(byte[] nv21, int width, int height) {
    return detectNV21(pointer, nv21, width, height);
  }

  @Override
  public void dispose() {
    // Release is delegated to the disposer, which was built with the NativeHandle whose dispose
    // calls dtor on this handle.
    disposer.release();
  }


  private static native long ctor();

  static native void dtor(long nativeHandle);

  private static native void resetPolygonHistory(long nativeHandle);

  private static native DetectionResult detect(long nativeHandle, Bitmap src);

  private static native DetectionResult detectNV21(long nativeHandle, byte[] nv21, int width, int height);

  private static native List<Point> getPolygon(long nativeHandle);

  private static native List<PointF> getPolygonF(long nativeHandle);

  private static native List<Line2D> getVerticalLines(long nativeHandle);

  private static native List<Line2D> getHorizontalLines(long nativeHandle);

  private static native void setAcceptedAngleScore(long nativeHandle, double acceptedAngleScore);

  private static native void setRequiredAspectRatios(long nativeHandle, List<PageAspectRatio> aspectRatios);

  private static native void setRectOfInterest(long nativeHandle, double x, double y, double width, double height);

  private static native void setAcceptedSizeScore(long nativeHandle, double score);

  private static native Bitmap processImageF(long nativeHandle, Bitmap src, List<PointF> polygon, int colorMode);

  private static native Bitmap processImage(long nativeHandle, Bitmap src, List<Point> polygon, int colorMode);

  private static native double getDetectionScore(long handle);

  private static native void registerNatives();

  private static native Bitmap processImageAndRelease(long nativeHandle, Bitmap src, List<PointF> polygon, int colorMode);

  private static native Bitmap processImageAndScale(long nativeHandle, byte[] data, List<PointF> polygon, int colorMode,
                                                    int targetMinDimension);

  static {
    // Fills the clamp tables before any conversion can run. With i = 300 the channel value is 44,
    // giving red 0xff2c0000, green 0x2c00 and blue 0x2c.
    for (int i = 0; i < 768; i++) {
      int c;
      c = i - 256;
      if (c < 0) c = 0;
      if (c > 255) c = 255;
      COLOR_CLAMP_RED[i] = 0xff000000 | (c << 16);
      COLOR_CLAMP_GREEN[i] = c << 8;
      COLOR_CLAMP_BLUE[i] = c;
    }

    // A load failure is swallowed, so the class still initializes; the first native call then
    // throws UnsatisfiedLinkError.
    try {
      System.loadLibrary("jpgt");
      System.loadLibrary("lept");
      System.loadLibrary("tess");
      System.loadLibrary("scanbotsdk");
    } catch (UnsatisfiedLinkError e) {
      // Missing native libraries are ignored here.
    }
  }

  /**
   * Holds only the raw address, not the detector, and its dispose runs dtor on that address.
   */
  static final class NativeHandle implements ResourceDisposable {

    private final long pointer;

    public NativeHandle(final long pointer) {
      this.pointer = pointer;
    }

    @Override
    public final void dispose() {
      dtor(pointer);
    }

  }

  public static final Bitmap createBitmapFromNV21(byte[] nv21, int width, int height) {
    // Row stride of the frame, which is the width rounded up to a multiple of 16: width 1000 gives
    // 1008, and width 1024 stays 1024. The output array uses the unpadded width.
    int correctedWidth = (width + 15) & -16;
    int[] rgb = new int[width * height];

    // Each pass handles two luma rows and one chroma row, so each chroma pair colors a 2x2 block
    // of pixels.
    for (int y = 0; y < (height >> 1); ++y) {
      final int rowHi = 2 * y;
      for (int x = 0; x < width; x += 2) {
        // Chroma rows start after height luma rows and use the same stride. The first byte of each
        // pair is taken as u and the second as v, and both are centered by subtracting 128.
        final int uvp = (y + height) * correctedWidth + x;
        final int u = (nv21[uvp] & 0xff) - 128;
        final int v = (nv21[uvp + 1] & 0xff) - 128;
        // The chroma terms are fixed-point with 16 fractional bits, matching the luma shifted left
        // by 16 below, so shifting the sum right by 16 yields the table index.
        final int ui = v * 22553 + u * 46802;
        final int vi = u * 91880;
        final int ti = v * 116130;
        final int p = rowHi * correctedWidth + x;
        // Adding 256 before the shift lines the luma up with the tables' 256 offset. A chroma term
        // that pulls a channel below zero then still lands on index 0..255 and clamps to 0. For Y
        // 100 and zero chroma the index is 356, giving pixel 0xff646464.
        final int y00 = ((nv21[p] & 0xff) + 256) << 16;
        final int y01 = ((nv21[p + 1] & 0xff) + 256) << 16;
        final int y10 = ((nv21[p + correctedWidth] & 0xff) + 256) << 16;
        final int y11 = ((nv21[p + correctedWidth + 1] & 0xff) + 256) << 16;
        // Red adds vi, green subtracts ui and blue adds ti; the same three lookups repeat for the
        // other three pixels of the block.
        final int b = COLOR_CLAMP_RED[(y00 + vi) >> 16] | COLOR_CLAMP_GREEN[(y00 - ui) >> 16] | COLOR_CLAMP_BLUE[(y00 + ti) >> 16];

        rgb[rowHi * width + x] = b;
        rgb[rowHi * width + x + 1] = COLOR_CLAMP_RED[(y01 + vi) >> 16] | COLOR_CLAMP_GREEN[(y01 - ui) >> 16] | COLOR_CLAMP_BLUE[(y01 + ti) >> 16];
        rgb[(rowHi + 1) * width + x] = COLOR_CLAMP_RED[(y10 + vi) >> 16] | COLOR_CLAMP_GREEN[(y10 - ui) >> 16] | COLOR_CLAMP_BLUE[(y10 + ti) >> 16];
        rgb[(rowHi + 1) * width + x + 1] = COLOR_CLAMP_RED[(y11 + vi) >> 16] | COLOR_CLAMP_GREEN[(y11 - ui) >> 16] | COLOR_CLAMP_BLUE[(y11 + ti) >> 16];
      }
    }

    // Builds the bitmap from the packed ints at the frame's width and height.
    final Bitmap result = Bitmap.createBitmap(rgb, width, height, Bitmap.Config.ARGB_8888);

    return result;
  }

  public static final Bitmap createBitmapFromEncodedData(byte[] data) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = false;
    // Uses the same 32-bit ARGB format that the NV21 path produces, with dithering turned off.
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    // Returns null for data that cannot be decoded; a null array throws NullPointerException on
    // data.length.
    return BitmapFactory.decodeByteArray(data, 0, data.length, options);
  }

  public static final Bitmap createBitmapFromEncodedFile(String filename) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    options.inDither = false;
    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
    Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
    if (bitmap == null) {
      // The throw keyword satisfies the compiler's flow check; sneakyThrow itself throws and never
      // returns.
      throw sneakyThrow(new IOException("Can't open Bitmap"));
    }
    return bitmap;
  }

  // Throws a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased, so the original
    // checked IOException propagates unchanged without a throws clause.
    throw (T) thrown;
  }
}
