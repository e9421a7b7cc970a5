/*
 * Base class for drawing a shape onto a canvas of a given pixel size. The create method picks a
 * subclass from the shape's runtime type. Subclasses convert the shape's relative coordinates to
 * pixels with scalePoint and draw with the paint owned by the overlay instance.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.jallelor.sdk.shapes2.BasicShape;
import com.jallelor.sdk.shapes2.ImageShape;
import com.jallelor.sdk.shapes2.PlainShape;
import com.jallelor.sdk.shapes2.PolygonShape;
import com.jallelor.sdk.shapes2.Shape2;
import com.jallelor.sdk.shapes2.TextShape;

public abstract class Overlay {

    /**
     * Package-visible so that subclasses can restyle it on each draw. Each overlay has its own
     * Paint.
     */
    Paint paint = new Paint();
    private int width;
    private int height;

    Overlay(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Returns null for shape types that have no overlay.
    public static Overlay create(Shape2 source, int width, int height) {
        // The checks run in order, so a shape that matches more than one type gets the first
        // match.
        if (source instanceof PlainShape) {
            return new RectOverlay((PlainShape) source, width, height);
        } else if (source instanceof BasicShape) {
            return new OvalOverlay((BasicShape) source, width, height);
        } else if (source instanceof PolygonShape) {
            return new PolygonOverlay((PolygonShape) source, width, height);
        } else if (source instanceof ImageShape) {
            return new BitmapOverlay((ImageShape) source, width, height);
        } else if (source instanceof TextShape) {
            return new TextOverlay((TextShape) source, width, height);
        }
        return null;
    }

    int getWidth() {
        return width;
    }

    // Converts relative coordinates into pixels of this overlay's size.
    Point scalePoint(float x, float y) {
        // The casts truncate toward zero. For example, x 0.5 on width 101 gives 50.
        return new Point((int) (x * width), (int) (y * height));
    }

    public abstract void draw(Canvas canvas);
}
