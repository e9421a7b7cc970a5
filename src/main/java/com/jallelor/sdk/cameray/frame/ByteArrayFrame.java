/*
 * Wraps one camera frame held as a single YUV 4:2:0 byte array: a full-resolution Y plane followed
 * by interleaved chroma pairs. getFrame and getThumbnail turn it into bitmaps by walking the Y
 * plane in scale-sized steps, and the thumbnail also reads the pair covering each 2x2 block.
 * getFrameData rearranges the chroma region into the layout a MediaCodec color format names. Every
 * method only reads the array, so one frame can be converted many times.
 */
package com.jallelor.sdk.cameray.frame;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodecInfo;

import com.jallelor.sdk.cameray.FrameSource;
import com.jallelor.sdk.geometry.ThreadUtils;

/**
 * {@link FrameSource} backed by raw camera data as {@code byte[]}.
 */
public class ByteArrayFrame implements FrameSource {

    /**
     * Wall-clock milliseconds taken when the object is built, not a capture time from the camera.
     */
    private final long timestamp;
    /**
     * Kept by reference as passed in; the index math in every method assumes a length of width *
     * height * 1.5.
     */
    private final byte[] data;
    private final int width;
    private final int height;

    /**
     * @param data   Raw byte data from camera.
     * @param width  Width of the data in pixels.
     * @param height Height of the data in pixels.
     */
    ByteArrayFrame(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
        timestamp = System.currentTimeMillis();
    }

    /**
     * Returns a new array with the Y plane copied unchanged and the two bytes of every chroma pair
     * swapped; the Y size is recovered as two thirds of the length. For a 4x2 frame of 12 bytes,
     * yPlaneSize is 8, chromaPlaneSize covers the remaining 4 bytes, and pairs (8,9) and (10,11)
     * trade places.
     */
    private static byte[] swapChromaPairs(final byte[] b_Source) {
        int yPlaneSize = (int) (b_Source.length / 1.5);
        final int chromaPlaneSize = yPlaneSize / 2;
        final byte[] b_RT = new byte[b_Source.length];

        System.arraycopy(b_Source, 0, b_RT, 0, yPlaneSize);

        for (int index = yPlaneSize; index < yPlaneSize + chromaPlaneSize; index += 2) {
            b_RT[index] = b_Source[index + 1];
            b_RT[index + 1] = b_Source[index];
        }

        return b_RT;
    }

    /**
     * Returns a new array that keeps the Y plane and splits the pairs into two planes, each a
     * quarter of the Y size. The second byte of each pair goes to the first plane and the first
     * byte to the second, so V-first pairs come out as a U plane then a V plane. For 4x2
     * (yPlaneSize 8, chromaPlaneSize 2), index 0 moves byte 9 to 8 and byte 8 to 10; index 1 moves
     * byte 11 to 9 and byte 10 to 11.
     */
    private static byte[] splitChromaPlanes(final byte[] b_Source) {
        int yPlaneSize = (int) (b_Source.length / 1.5);
        final int chromaPlaneSize = yPlaneSize / 4;
        final byte b_RT[] = new byte[b_Source.length];

        System.arraycopy(b_Source, 0, b_RT, 0, yPlaneSize);

        for (int index = 0; index < chromaPlaneSize; index++) {

            int iIndex = index * 2;
            int iDestSize = yPlaneSize + index;

            b_RT[iDestSize + chromaPlaneSize] = b_Source[iIndex + yPlaneSize];
            b_RT[iDestSize] = b_Source[iIndex + yPlaneSize + 1];
        }

        return b_RT;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Bitmap getFrame(int scale) {
        // One entry per sampled pixel: at 640x480 with scale 2 this is 76800 entries for a 320x240
        // bitmap. The loop bounds stop before a partial step at the right or bottom edge, so the
        // count matches width/scale by height/scale.
        final int[] pixels = new int[(width * height) / (scale * scale)];
        int i = 0;
        int y_pointer = 0;
        // y_pointer advances scale whole rows per step, and y_offset starts there and skips scale
        // columns at a time.
        for (int y = 0; y <= height - scale; y += scale, y_pointer += width * scale) {
            int y_offset = y_pointer;
            for (int x = 0; x <= width - scale; x += scale , y_offset += scale) {
                int y_index = y_offset;
                // Masking makes the byte unsigned; subtracting 16 maps the video black level to 0,
                // and the result is clamped into 0..255.
                final int y_luminance = ThreadUtils.clamp((data[y_index] & 0xFF) - 16, 0, 255);
                pixels[i] = Color.rgb(y_luminance, y_luminance, y_luminance);
                i++;
            }
        }

        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap getThumbnail(int scale) {
        final float wby2 = (float) width / 2f;
        // Length of the Y plane, which is where the chroma pairs begin.
        final int uv_size = (width * height);

        final int[] pixels = new int[(width * height) / (scale * scale)];
        int i = 0;
        int y_pointer = 0;
        for (int y = 0; y <= height - scale; y += scale, y_pointer += width * scale) {
            int y_offset = y_pointer;
            final float f_y = (float) y;
            for (int x = 0; x <= width - scale; x += scale , y_offset += scale) {
                final float f_x = (float) x;
                // Index of the chroma pair covering this pixel in the half-resolution grid: y/2
                // truncated, times width/2, plus x/2, all truncated again by the cast. At width
                // 640, y 3 and x 5 give 1 * 320 + 2.5 = 322.
                int uv_offset = (int) (((int) (f_y / 2f) * wby2) + (f_x / 2f));

                int y_index = y_offset;
                final int y_luminance = ThreadUtils.clamp((data[y_index] & 0xFF) - 16, 0, 255);

                // chroma pairs are stored V first, then U
                int u_offset = uv_offset * 2;
                // Each pair takes two bytes, so pair n starts at uv_size + 2n.
                int v = (data[uv_size + u_offset] & 0xFF);
                int u = (data[uv_size + u_offset + 1] & 0xFF);

                // Fixed-point conversion: 1436/1024, 46549/131072, 93604/131072 and 1814/1024
                // scale the chroma. 179 is 1436 * 128 / 1024 truncated and 227 is about 1814 * 128
                // / 1024, which removes the 128 center of V and U. With luminance 100 and u = v =
                // 128, r = 100, g = 100 - 45 + 44 - 91 + 91 = 99 and b = 100 + 226 - 227 = 99, a
                // near-grey pixel.
                int r = ThreadUtils.clamp(((1436 * v) / 1024) + y_luminance - 179, 0, 255);
                int g = ThreadUtils.clamp(y_luminance - ((46549 * u) / 131072) + 44 - ((93604 * v) / 131072) + 91, 0, 255);
                int b = ThreadUtils.clamp(y_luminance + ((1814 * u) / 1024) - 227, 0, 255);

                pixels[i] = Color.rgb(r, g, b);
                i++;
            }
        }
        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public byte[] getFrameData(int nativeFormat) {
        // Each case returns a new array and leaves data unmodified. Planar gets separate chroma
        // planes, while both semi-planar formats get the pairs with their bytes swapped.
        switch (nativeFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return splitChromaPlanes(data);
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar:
                return swapChromaPairs(data);
            default:
                throw new IllegalArgumentException("Unsupported codec format " + nativeFormat);
        }
    }
}
