/*
 * Fits a camera preview into a container while keeping its aspect ratio, and converts Android
 * packed colours per channel. computeLetterbox takes the image size as is in portrait and swapped
 * otherwise, shortens whichever container side is too long, and returns the fitted size with the
 * margins that centre it.
 */
package com.jallelor.sdk.preview;

import android.graphics.Color;

import com.jallelor.sdk.cameray.CameraConfig;
import com.jallelor.sdk.cameray.Orientation;
import com.jallelor.sdk.graphics.PreviewFit;

/** Helpers for fitting the preview into its container and for colours. */
public class PreviewMath {


    /** Fits the camera image into the container keeping its aspect ratio, centred. */
    public static PreviewFit computeLetterbox(CameraConfig camera, int containerWidth, int containerHeight, Orientation orientation) {
        int width = containerWidth, height = containerHeight;

        int imageWidth;
        int imageHeight;
        if (orientation.isPortrait()) {
            imageWidth = camera.getPreviewSettings().getSize().getWidth();
            imageHeight = camera.getPreviewSettings().getSize().getHeight();
        } else {
            imageWidth = camera.getPreviewSettings().getSize().getHeight();
            imageHeight = camera.getPreviewSettings().getSize().getWidth();
        }
        int w = Math.abs(width);
        int h = Math.abs(height);

        double ratio = (double) imageHeight / imageWidth;
        int desiredHeight = (int) (w * ratio);

        // Example: an image of 1000x2000 gives ratio 2.0; a 1000x2400 container wants height 2000,
        // which is below 2400, so h becomes 2000, margin_y is (2400-2000)/2 = 200 and margin_x is
        // 0.
        if (h <= desiredHeight) {
            w = (int) (h / ratio);
        } else {
            h = desiredHeight;
        }

        int margin_x = (Math.abs(width) - w) / 2;
        int margin_y = (Math.abs(height) - h) / 2;

        return new PreviewFit(w, h, margin_x, margin_y);
    }

    public static float[] toNormalizedRgb(int color) {
        return new float[]{Color.red(color) / 255f, Color.green(color) / 255f, Color.blue(color) / 255f};
    }

    /**
     * Adds 153 to each channel modulo 255, so red 200 becomes 353 % 255 = 98 and red 0 becomes
     * 153.
     */
    public static int offsetColor(int colour) {
        int offset = 255 - 102;
        int r = (Color.red(colour) + offset) % 255;
        int g = (Color.green(colour) + offset) % 255;
        int b = (Color.blue(colour) + offset) % 255;
        return Color.rgb(r, g, b);
    }

}
