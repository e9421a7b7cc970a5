/*
 * Draws an image shape's bitmap into a pixel rectangle that is computed once at construction from
 * the shape's relative bounds, rotated about that rectangle's center.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.shapes2.ImageShape;

class BitmapOverlay extends Overlay {

    private ImageShape source;
    private Rect bounds;

    public BitmapOverlay(ImageShape source, int width, int height) {
        super(width, height);
        this.source = source;
        Point a = scalePoint(source.getBounds().getLeft(), source.getBounds().getTop());
        Point b = scalePoint(source.getBounds().getRight(), source.getBounds().getBottom());
        bounds = new Rect(a.x, a.y, a.x + b.x, a.y + b.y);
    }

    @Override
    public void draw(Canvas canvas) {
        // Saving and restoring keeps this rotation from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.rotate(source.getBounds().getRotation(), bounds.centerX(), bounds.centerY());
        Bitmap image = source.getImage();
        if (image != null) {
            // A null source rectangle draws the whole bitmap stretched to fill the bounds. A
            // missing image draws nothing.
            canvas.drawBitmap(image, null, bounds, paint);
        }
        canvas.restore();
    }
}
