/*
 * Draws a basic shape as an outlined and filled oval. Its pixel bounds are fixed at construction,
 * while rotation, stroke width and colours are read from the shape on each draw.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;

import com.jallelor.sdk.shapes2.BasicShape;

class OvalOverlay extends Overlay {

    private BasicShape source;
    private RectF bounds;

    OvalOverlay(BasicShape source, int width, int height) {
        super(width, height);
        this.source = source;
        Point a = scalePoint(source.getBounds().getLeft(), source.getBounds().getTop());
        Point b = scalePoint(source.getBounds().getRight(), source.getBounds().getBottom());
        bounds = new RectF(a.x, a.y, a.x + b.x, a.y + b.y);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Rotates about the oval's own center inside save and restore, so the canvas transform is
        // unchanged afterwards.
        canvas.rotate(source.getBounds().getRotation(), bounds.centerX(), bounds.centerY());
        // The shared paint is set up for the outline and then for the fill, so after draw it is
        // left in fill style with the fill colour.
        paint.setStrokeWidth(source.getStrokeWidth());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(source.getStrokeColour());
        canvas.drawOval(bounds, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(source.getFillColour());
        canvas.drawOval(bounds, paint);
        canvas.restore();
    }
}
