/*
 * Static, stateless helpers for Android graphics geometry: float and double conversion through
 * decimal text, angles and distances between points, building, mapping and normalising rectangles,
 * and turning a rotation-vector sensor reading into angles.
 */
package com.jallelor.sdk.geometry;

import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.SensorManager;

import static java.lang.Math.PI;
import static java.lang.Math.atan2;
import static java.lang.Math.max;
import static java.lang.Math.min;
import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

public class GeometryUtils {

    // Normalise values to a Double being used as a float.
    // i.e. 0.1f equals 0.100000001490116119384765625. This prevents accuracy errors.
    public static double floatToDouble(float floatValue) {
        return Double.parseDouble(Float.toString(floatValue));
    }

    public static double angleBetween(android.graphics.Point a, android.graphics.Point b) {
        double angleToHorizontal = atan2(a.y - b.y, a.x - b.x);
        // Gives the direction from a to b in [0, 2π): atan2 of a minus b points from b to a,
        // adding π turns it round, and the modulo folds 2π back to 0; e.g. a (0,0) and b (1,0)
        // give π, then 2π, then 0.
        return (angleToHorizontal + PI) % (2 * PI);
    }

    public static float doubleToFloat(double value) {
        return Float.parseFloat(Double.toString(value));
    }

    public static Rect centeredSquare(Rect within, float scale) {
        // E.g. within (0,0,100,60) at scale 0.5 gives edge 30 and paddings 15 and 35, so
        // (35,15,65,45); a scale above 1 makes the padding negative and the square spills past
        // within.
        int edgeLength = (int) (min(within.width(), within.height()) * scale);

        int verticalPadding = (int) ((within.height() - edgeLength) / 2.0f);
        int horizontalPadding = (int) ((within.width() - edgeLength) / 2.0f);

        int left = within.left + horizontalPadding;
        int top = within.top + verticalPadding;
        int right = left + edgeLength;
        int bottom = top + edgeLength;

        return new Rect(left, top, right, bottom);
    }

    public static Rect mapRect(Rect rect, Rect from, Rect to, ScaleMode scaleMode) {
        if (rect == null)
            return null;

        float scaleX = 1.0f * to.width() / from.width();
        float scaleY = 1.0f * to.height() / from.height();

        // FIT takes the smaller ratio so all of from fits inside to; any other mode takes the
        // larger, so to is covered.
        float scale = scaleMode == ScaleMode.FIT ? min(scaleX, scaleY) : max(scaleX, scaleY);

        // Midpoints come from sizes alone, so the left and top of from and to don't count; e.g.
        // from 100x100 to 200x100 maps (0,0,100,100) to (50,0,150,100) under FIT and to
        // (0,-50,200,150) under FILL.
        int fromMidX = from.width() / 2;
        int fromMidY = from.height() / 2;
        int toMidX = to.width() / 2;
        int toMidY = to.height() / 2;

        int mappedLeft = (int) ((rect.left - fromMidX) * scale + toMidX);
        int mappedRight = (int) ((rect.right - fromMidX) * scale + toMidX);
        int mappedTop = (int) ((rect.top - fromMidY) * scale + toMidY);
        int mappedBottom = (int) ((rect.bottom - fromMidY) * scale + toMidY);

        return new Rect(mappedLeft, mappedTop, mappedRight, mappedBottom);
    }

    public static Rect toRect(RectF toRect) {
        return new Rect((int)toRect.left, (int) toRect.top, (int) toRect.right, (int) toRect.bottom);
    }

    public static RectF normalizeRect(Rect rect, Rect box){
        // E.g. (50,25,100,75) in a 200x100 box gives (0.25,0.25,0.5,0.75); the box's own left and
        // top are not subtracted.
        return new RectF(rect.left * 1f / box.width(), rect.top * 1f / box.height(),
                rect.right * 1f / box.width(), rect.bottom * 1f / box.height());
    }

    public static Vector toCenterVector(Rect fromRect) {
        return new Vector(fromRect.exactCenterX(), fromRect.exactCenterY(), fromRect.width());
    }

    public static float[] rotationVectorToOrientation(float[] vector) {
        float[] rotmat = new float[9];
        SensorManager.getRotationMatrixFromVector(rotmat, vector);
        float[] orientation = new float[3];
        SensorManager.getOrientation(rotmat, orientation);
        // Swaps and negates the first two angles: index 0 gets minus the pitch, index 1 minus the
        // azimuth, and roll stays at index 2.
        float temp = orientation[1];
        orientation[1] = -orientation[0];
        orientation[0] = -temp;
        return orientation;
    }

    public static double distance(android.graphics.Point a, android.graphics.Point b) {
        return sqrt(pow(b.y - a.y, 2) + pow(b.x - a.x, 2));
    }

    public static android.graphics.Point centerPoint(Rect rect) {
        return new android.graphics.Point(rect.centerX(), rect.centerY());
    }

    public enum ScaleMode {FILL, FIT}
}
