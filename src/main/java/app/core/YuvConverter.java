/*
 * Converts a Bitmap's pixels into one of two forms. The first is an NV21-laid-out YUV 4:2:0 byte
 * array: a full Y plane followed by interleaved V/U samples. The second is a rewound, native-order
 * byte buffer of the raw pixel data.
 */
package app.core;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class YuvConverter {
    public static byte[] toYuv420Bytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] argb = new int[width * height];
        bitmap.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[(width * height * 3) / 2];
        int nv21_y_index = 0;
        int nv21_uv_index = width * height;
        int r, g, b, y, u, v;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                r = (argb[index] & 0xff0000) >> 16;
                g = (argb[index] & 0xff00) >> 8;
                b = (argb[index] & 0xff);
                // These are fixed-point BT.601 studio-range formulas; white (255,255,255) gives
                // y=((56100+128)>>8)+16=235 and u=v=128.
                y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                yuv[nv21_y_index++] = (byte) ((y < 0) ? 0 : ((y > 255) ? 255 : y));
                // Chroma comes from even rows at even running indexes; with an even width that is
                // one V/U pair per 2x2 block, V written before U.
                if (j % 2 == 0 && index % 2 == 0) {
                    yuv[nv21_uv_index++] = (byte) ((v < 0) ? 0 : ((v > 255) ? 255 : v));
                    yuv[nv21_uv_index++] = (byte) ((u < 0) ? 0 : ((u > 255) ? 255 : u));
                }
                index++;
            }
        }
        return yuv;
    }

    public static ByteBuffer toRgbaBuffer(Bitmap bitmap) {
        ByteBuffer buffer = ByteBuffer.allocate(bitmap.getWidth() * bitmap.getHeight() * 4).order(ByteOrder.nativeOrder());
        bitmap.copyPixelsToBuffer(buffer);
        // Rewinds because copyPixelsToBuffer advances the position past the copied bytes, and
        // readers expect to start at zero.
        buffer.rewind();
        return buffer;
    }
}
