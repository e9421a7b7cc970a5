package com.jallelor.sdk.geometry;

import android.graphics.Bitmap;

/**
 * A class for calculating the variance of the Laplacian of a greyscale bitmap, which can
 * be used to estimate the image's sharpness or focus.
 * <p>
 * Currently this ignores the rim pixels in the calculation.
 * <p>
 * Instances of this class can be reused to avoid expensive allocations. This class is NOT
 * thread-safe.
 */
public class LaplacianVariance {

    private int[] laplacians = new int[0];

    private int getPixelValue(Bitmap image, int x, int y) {
        // Reads only the lowest colour channel, so only works on greyscale bitmaps.
        return image.getPixel(x, y) & 0xff;
    }

    private int laplacianAt(Bitmap image, int x, int y) {
        // A 4-neighbour kernel. A flat area gives 0. A pixel of 200 surrounded by pixels of 100
        // gives 400 - 800 = -400.
        return getPixelValue(image, x, y - 1) + getPixelValue(image, x - 1, y) - 4 * getPixelValue(image, x, y) + getPixelValue(image, x + 1, y) + getPixelValue(image, x, y + 1);
    }

    /**
     * Compute the variance of the Laplacian of the given greyscale bitmap.
     *
     * @param image A bitmap with greyscale colour.
     * @return The variance of the Laplacian for the whole bitmap.
     */
    public double computeVariance(Bitmap image) {

        final int w = image.getWidth();
        final int h = image.getHeight();

        // Only interior pixels are counted, so a 100×50 bitmap gives 98 × 48 = 4704. A side of 2
        // pixels gives a count of 0, and the result is NaN.
        final int count = (w - 2) * (h - 2);

        // The buffer is reallocated only when the interior size changes, so same-sized frames
        // reuse it.
        if (count != laplacians.length) {
            laplacians = new int[count];
        }

        int lap;
        int total = 0;
        // Rim pixels are skipped
        for (int i = 0, y = 1; y < h - 1; y++) {
            for (int x = 1; x < w - 1; x++, i++) {
                lap = laplacianAt(image, x, y);
                total += lap;
                laplacians[i] = lap;
            }
        }
        final double mean = total / (double) count;

        double ss = 0;
        double diff;
        for (int i = 0; i < count; i++) {
            diff = laplacians[i] - mean;
            ss += diff * diff;
        }

        // Population variance: the sum is divided by count, not count - 1.
        return ss / count;
    }
}
