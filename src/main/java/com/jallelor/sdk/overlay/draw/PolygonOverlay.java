/*
 * Draws a polygon shape as a closed path, outlined and then filled. It scales the relative points
 * to pixels on every draw and rotates about the average of those points.
 */
package com.jallelor.sdk.overlay.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;

import com.jallelor.sdk.shapes2.PolygonShape;

import java.util.List;

class PolygonOverlay extends Overlay {

    private PolygonShape source;

    public PolygonOverlay(PolygonShape source, int width, int height) {
        super(width, height);
        this.source = source;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        List<PointF> points = source.getPoints();
        // An empty point list draws nothing, and the save and restore pair still balances.
        if (points.size() > 0) {
            Path path = new Path();
            boolean first = true;
            float cx = 0;
            float cy = 0;
            for (PointF xy : points) {
                Point p = scalePoint(xy.x, xy.y);
                // The first point starts the path and each later point adds a segment. The close
                // call then joins the last point back to the first.
                if (first) {
                    first = false;
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
                cx += p.x;
                cy += p.y;
            }
            path.close();
            // The pivot is the mean of the scaled vertices. For example, the points (0,0),
            // (100,0), (100,100) and (0,100) give a pivot of (50,50). The rotation is set before
            // drawPath so that it applies to both passes.
            canvas.rotate(source.getBounds().getRotation(), cx / points.size(), cy / points.size());
            paint.setStrokeWidth(source.getStrokeWidth());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(source.getStrokeColour());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(source.getFillColour());
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }
}
