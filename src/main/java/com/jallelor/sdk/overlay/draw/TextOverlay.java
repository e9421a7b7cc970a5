/*
 * Draws a text shape's string centered in its pixel bounds and rotated about their center. The
 * text and font size are read once at construction, while colour and rotation are read on each
 * draw.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import com.jallelor.sdk.shapes2.TextShape;

class TextOverlay extends Overlay {

    private TextShape source;
    private Rect bounds;
    private String text;
    private float textSize;

    TextOverlay(TextShape source, int width, int height) {
        super(width, height);
        this.source = source;
        Point a = scalePoint(source.getBounds().getLeft(), source.getBounds().getTop());
        Point b = scalePoint(source.getBounds().getRight(), source.getBounds().getBottom());
        bounds = new Rect(a.x, a.y, a.x + b.x, a.y + b.y);
        text = source.getText();
        textSize = source.getFontSize();

    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(source.getBounds().getRotation(), bounds.exactCenterX(), bounds.exactCenterY());
        paint.setColor(source.getFontColour());
        paint.setStrokeWidth(1);
        paint.setTextSize(textSize);
        // CENTER alignment makes the x passed to drawText the middle of the drawn text.
        paint.setTextAlign(Paint.Align.CENTER);
        // Counts how many characters from the start fit in the overlay's full width, then centers
        // that many characters within the string. For example, 10 characters with 6 fitting gives
        // mid 2, which draws characters 2 through 7.
        int chars = paint.breakText(text, true, getWidth(), null);
        int mid = (text.length() - chars)/2;
        canvas.drawText(text, mid, mid + chars, bounds.exactCenterX(), bounds.exactCenterY(), paint);
        canvas.restore();
    }
}
