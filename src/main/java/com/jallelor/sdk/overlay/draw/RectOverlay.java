/*
 * Draws a plain shape as an outlined and filled rectangle. Its pixel bounds are set once at
 * construction, and it is rotated about their exact center on each draw.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.shapes2.PlainShape;

class RectOverlay extends Overlay {

    private PlainShape source;
    private Rect bounds;

    RectOverlay(PlainShape source, int width, int height) {
        super(width, height);
        this.source = source;
        Point a = scalePoint(source.getBounds().getLeft(), source.getBounds().getTop());
        Point b = scalePoint(source.getBounds().getRight(), source.getBounds().getBottom());
        bounds = new Rect(a.x, a.y, a.x + b.x, a.y + b.y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // exactCenterX and exactCenterY return float centers, so an odd width pivots on a half
        // pixel instead of rounding.
        canvas.rotate(source.getBounds().getRotation(), bounds.exactCenterX(), bounds.exactCenterY());
        paint.setStrokeWidth(source.getStrokeWidth());
        // The outline is drawn first with the stroke settings, then the same rectangle is filled
        // with the fill colour.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(source.getStrokeColour());
        canvas.drawRect(bounds, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(source.getFillColour());
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }

}
