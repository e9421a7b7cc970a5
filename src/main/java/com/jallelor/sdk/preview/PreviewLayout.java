package com.jallelor.sdk.preview;

import android.graphics.Rect;

import com.jallelor.sdk.cameray.Size2;
import com.jallelor.sdk.graphics.display.DisplaySize;

/** Calculates the necessary offset and scale of the preview. */
public class PreviewLayout {
    private float scale = 1f;
    private float offsetX = .5f;
    private float offsetY = .5f;
    private float baseScale = 1f;

    private void setBaseScale(float f) {
        this.baseScale = f;
        // Setting the base scale also resets the current scale to it.
        this.scale = baseScale;
    }

    private int displayWidth() {
        return DisplaySize.getWidth();
    }

    private int displayHeight() {
        return DisplaySize.getHeight();
    }

    /** The scale of the preview to render. */
    public float getScale() {
        return scale;
    }

    /** The x offset of the preview, as a fraction. By default the preview has offset .5 */
    public float getOffsetX() {
        return offsetX;
    }

    /** Aligns the preview to the given crop rect, determines the necessary offsets and scale */
    public void align(Rect square, Size2 previewSize) {
        // Example: preview height 1080 and crop height 540 give a base scale of 2.
        float baseScale = (float) previewSize.getHeight() / square.height();
        setBaseScale(baseScale);
        float viewRatio = (float) previewSize.getWidth() / (float) previewSize.getHeight();
        // This is the display's height/width, compared against the preview's width/height.
        float phoneRatio = (float) displayHeight() / (float) displayWidth();

        // Offsets snap to the edge of the preview that the crop rect touches
        float offsetX, offsetY;
        if (phoneRatio < viewRatio) {
            // Left is tested first, so a crop touching both sides snaps to 0.
            if (square.left == 0) {
                offsetX = 0f;
            } else if (square.right == previewSize.getWidth()) {
                offsetX = 1f;
            } else {
                offsetX = .5f;
            }

            // Example: display 1080x1800, preview 1920x1080 gives (1080 - 1012.5) / 2160 =
            // 0.03125, so a top-touching crop gets offsetY 0.96875.
            float shownY = (displayWidth() - (float) previewSize.getHeight() * 1f * displayHeight() / previewSize.getWidth()) / (displayWidth() * 2f);
            if (square.top == 0) {
                offsetY = 1f - shownY;
            } else if (square.bottom == previewSize.getHeight()) {
                offsetY = shownY;
            } else {
                offsetY = .5f;
            }
        } else {
            // In this branch, a top-touching crop gets 1 and a bottom-touching one gets 0.
            if (square.top == 0) {
                offsetY = 1f;
            } else if (square.bottom == previewSize.getHeight()) {
                offsetY = 0f;
            } else {
                offsetY = .5f;
            }

            // Example: display 1080x2340, preview 1920x1080 gives (2340 - 1920) / 4680 ≈ 0.09 for
            // a left-touching crop.
            float shownX = (displayHeight() - (float) previewSize.getWidth() * 1f * displayWidth() / previewSize.getHeight()) / (displayHeight() * 2f);
            if (square.left == 0) {
                offsetX = shownX;
            } else if (square.right == previewSize.getWidth()) {
                offsetX = 1f - shownX;
            } else {
                offsetX = .5f;
            }

        }
        setOffsetY(offsetY);
        setOffsetX(offsetX);
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getBaseScale() {
        return baseScale;
    }

}
