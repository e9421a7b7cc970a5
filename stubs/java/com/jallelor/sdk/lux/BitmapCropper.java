// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.lux;

import android.graphics.Bitmap;

final class BitmapCropper {
    private BitmapCropper() {
    }

    // Clips the region to the bitmap; an empty region gives a 1x1 crop.
    static Bitmap crop(Bitmap bitmap, int x, int y, int width, int height) {
        int left = Math.max(0, Math.min(x, bitmap.getWidth() - 1));
        int top = Math.max(0, Math.min(y, bitmap.getHeight() - 1));
        int w = Math.max(1, Math.min(width, bitmap.getWidth() - left));
        int h = Math.max(1, Math.min(height, bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, w, h);
    }
}
