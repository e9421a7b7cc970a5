/*
 * Builds a 256-bucket histogram of the blue channel over every pixel of a bitmap. getPercentile
 * then walks the buckets to find the blue level at a given fraction of the pixels.
 */
package com.jallelor.sdk.lux;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BlueHistogram {
    private final int[] histogram = new int[256];
    private final int pixelCount;

    public BlueHistogram(Bitmap bitmap) {
        int i = 0;
        // Holds the total pixel count (width times height), not a width.
        int width = bitmap.getWidth() * bitmap.getHeight();
        int[] pixels = new int[width];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        while (i < width) {
            int pixel = pixels[i];
            int[] counts = this.histogram;
            int blue = Color.blue(pixel);
            counts[blue] = counts[blue] + 1;
            i++;
        }
        this.pixelCount = width;
    }

    /**
     * Returns the first bucket whose running count is greater than fraction times pixelCount,
     * truncated. For 100 pixels and fraction 0.5 the threshold is 50. The result is -1 when
     * fraction is 1 or more, or when the bitmap has no pixels.
     */
    public int getPercentile(double fraction) {
        int threshold = (int) (fraction * ((double) this.pixelCount));
        int cumulative = 0;
        int bucket = cumulative;
        while (true) {
            int[] counts = this.histogram;
            if (bucket >= counts.length) {
                return -1;
            }
            cumulative += counts[bucket];
            if (cumulative > threshold) {
                return bucket;
            }
            bucket++;
        }
    }
}
