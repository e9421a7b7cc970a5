/*
 * Copies the Y, U and V planes of a camera image into three packed arrays at construction,
 * dropping any row padding or pixel gaps, and serves every later request from those copies.
 * getFrame builds a greyscale bitmap from Y alone, and getThumbnail adds the U and V samples
 * covering each 2x2 block. getFrameData repacks the copies into planar or interleaved layouts for
 * a MediaCodec color format. Because the fields hold only the copied arrays, later calls never
 * read the image again.
 */
package com.jallelor.sdk.cameray.frame2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.Image;
import android.media.MediaCodecInfo;

import com.jallelor.sdk.cameray.FrameSource;
import com.jallelor.sdk.geometry.ThreadUtils;

public class ImageFrame implements FrameSource {
    private final int width;
    private final int height;
    private final long timestamp;
    private final byte[] yData;
    private final byte[] uData;
    private final byte[] vData;

    ImageFrame(Image image) {
        this(new ImageWrapper(image));
    }

    ImageFrame(ImageData image) {
        width = image.getWidth();
        height = image.getHeight();
        yData = new byte[width * height];

        int yPlaneIndex = 0;
        for (int i = 0; i < height; i++) {
            // In the plane, each row starts rowStride bytes after the previous one, but here rows
            // are stored width bytes apart, which removes padding. With width 640 and row stride
            // 768, row 2 is read from 1536 and written at 1280.
            image.readBytes(ImageData.YuvPlane.Y, i * image.getRowStride2(ImageData.YuvPlane.Y), yData, yPlaneIndex, width);
            yPlaneIndex += width;
        }

        //  assume 4:2:0 with equal U and V strides
        int pixelStride = image.getPixelStride2(ImageData.YuvPlane.U);
        int rowStride = image.getRowStride2(ImageData.YuvPlane.U);
        // Quarter-size arrays hold one chroma sample per 2x2 block of luminance.
        uData = new byte[width * height / 4];
        vData = new byte[width * height / 4];

        int cWidth = width / 2;
        int cHeight = height / 2;

        int bufferIndex = 0;
        int pixelIndex = 0;
        for (int i = 0; i < cHeight; i++) {
            // U and V are read at the same index in their planes
            for (int j = 0; j < cWidth; j++, bufferIndex += 1, pixelIndex += pixelStride) {
                uData[bufferIndex] = image.readByte(ImageData.YuvPlane.U, pixelIndex);
                vData[bufferIndex] = image.readByte(ImageData.YuvPlane.V, pixelIndex);
            }
            // After a row of cWidth samples, pixelIndex sits pixelStride * cWidth past the row
            // start, so this jump lands on the next row start. With width 640, pixel stride 1 and
            // row stride 384, index 320 becomes 384; with pixel stride 2 and row stride 640,
            // nothing is added.
            pixelIndex += rowStride - (pixelStride * cWidth);
        }

        // Wall-clock milliseconds once copying ends, not the image's own timestamp.
        timestamp = System.currentTimeMillis();
    }

    //  Semi-planar: YYYY...YYYYUVUV
    private byte[] packNv21() {
        // Each call builds a new buffer of 1.5 bytes per pixel. For 640x480, the Y bytes fill
        // 0..307199 and 76800 U/V pairs fill the rest.
        byte[] buffer = new byte[(int) (width * height * 1.5f)];
        System.arraycopy(yData, 0, buffer, 0, yData.length);
        //  interleave U/V, starting at U
        int offset = width * height;
        for (int i = 0; i < uData.length; i++) {
            buffer[offset++] = uData[i];
            buffer[offset++] = vData[i];
        }

        return buffer;
    }

    //  I420: YYYY...UU...VV...
    private byte[] packI420() {
        // For 640x480, the U plane starts at 307200 and the V plane at 384000, each 76800 bytes.
        byte[] buffer = new byte[(int) (width * height * 1.5f)];
        System.arraycopy(yData, 0, buffer, 0, yData.length);
        System.arraycopy(uData, 0, buffer, width * height, uData.length);
        System.arraycopy(vData, 0, buffer, width * height + uData.length, vData.length);

        return buffer;
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public Bitmap getFrame(int scale) {
        int i = 0;
        int y_pointer = 0;

        // Sized from the packed Y array, so it equals width * height whatever the source row
        // stride was. The loops sample every scale-th row and column for a width/scale by
        // height/scale bitmap.
        final int[] pixels = new int[yData.length / (scale * scale)];
        for (int y = 0; y <= height - scale; y += scale, y_pointer += width * scale) {
            int y_offset = y_pointer;
            for (int x = 0; x <= width - scale; x += scale, y_offset += scale) {
                int y_index = y_offset;
                final int y_luminance = ThreadUtils.clamp((yData[y_index] & 0xFF) - 16, 0, 255);
                pixels[i] = Color.rgb(y_luminance, y_luminance, y_luminance);
                i++;
            }
        }

        return Bitmap.createBitmap(pixels, width / scale, height / scale, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap getThumbnail(int scale) {
        int i = 0;
        final float wby2 = (float) width / 2f;
        int y_pointer = 0;

        final int[] pixels = new int[yData.length / (scale * scale)];
        for (int y = 0; y <= height - scale; y += scale, y_pointer += width * scale) {
            int y_offset = y_pointer;
            final float f_y = (float) y;
            for (int x = 0; x <= width - scale; x += scale, y_offset += scale) {
                final float f_x = (float) x;
                // Position in the packed quarter-size U and V arrays: y/2 truncated, times
                // width/2, plus x/2, cast once more. At width 640, y 3 and x 5 this gives 322; no
                // doubling is needed because U and V sit in separate arrays.
                int uv_offset = (int) (((int) (f_y / 2f) * wby2) + (f_x / 2f));

                int y_index = y_offset;
                final int y_luminance = ThreadUtils.clamp((yData[y_index] & 0xFF) - 16, 0, 255);

                int u = (uData[uv_offset] & 0xFF);
                int v = (vData[uv_offset] & 0xFF);

                // Fixed-point YUV to RGB: the multipliers scale chroma and the constants remove
                // its 128 center. Luminance 100 with u = v = 128 yields the near-grey (100, 99,
                // 99).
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
        // Each call returns a new array and leaves the copies unchanged. Planar requests get Y, U,
        // V planes in turn, while both semi-planar requests get Y followed by U-first pairs.
        switch (nativeFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
                return packI420();
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedSemiPlanar: {
                return packNv21();
            }
            default:
                throw new IllegalArgumentException("Unsupported codec format " + nativeFormat);
        }
    }
}
