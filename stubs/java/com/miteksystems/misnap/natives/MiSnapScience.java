// Stand-in for the MiSnap SDK's native image-quality engine (com.miteksystems.misnap.natives), which
// no registry serves. Written in plain Java: it measures the brightness, sharpness and contrast of
// the luma plane of an NV21 frame (0..1000 each); it finds no document corners, glare box or OCR,
// so those confidences stay 0 and auto capture never fires on them.
package com.miteksystems.misnap.natives;

import com.miteksystems.misnap.analyzer.ScienceIqaResults;

public class MiSnapScience {
    /** Whether the engine is available; the Java stand-in always is. */
    public static boolean didLoad = true;

    /** Analyzes one frame into results; returns 0 on success, -1 for a frame too small to hold. */
    public int Analyze(byte[] yuv, int width, int height, int documentType, int documentCode,
                       int geoEnabled, int captureSide, ScienceIqaResults results) {
        int pixels = width * height;
        if (yuv == null || width <= 1 || height <= 1 || yuv.length < pixels) {
            return -1;
        }
        long sum = 0;
        long gradient = 0;
        int min = 255;
        int max = 0;
        for (int y = 0; y < height; y++) {
            int row = y * width;
            int previous = yuv[row] & 0xFF;
            for (int x = 0; x < width; x++) {
                int luma = yuv[row + x] & 0xFF;
                sum += luma;
                gradient += Math.abs(luma - previous);
                previous = luma;
                if (luma < min) min = luma;
                if (luma > max) max = luma;
            }
        }
        int brightness = (int) (sum * 1000 / (255L * pixels));
        int sharpness = (int) Math.min(1000, gradient * 1000 / (32L * pixels));
        int contrast = (max - min) * 1000 / 255;
        results.setFrameQuality(brightness, sharpness, contrast);
        return 0;
    }

    /**
     * Whether a frame may hold a barcode: 500 (a barcode candidate; the caller's reader decodes it)
     * for the formats it can read (4 NV21, 5 JPEG as RGBA) when the frame has enough contrast,
     * else -1.
     */
    public int DetectBarcode(byte[] frame, int width, int height, int format) {
        if (frame == null || width <= 0 || height <= 0 || (format != 4 && format != 5)) {
            return -1;
        }
        int step = format == 5 ? 4 : 1;
        int pixels = Math.min(frame.length / step, width * height);
        int min = 255;
        int max = 0;
        for (int i = 0; i < pixels; i += 7) {
            int value = frame[i * step] & 0xFF;
            if (value < min) min = value;
            if (value > max) max = value;
        }
        return max - min >= 64 ? 500 : -1;
    }
}
