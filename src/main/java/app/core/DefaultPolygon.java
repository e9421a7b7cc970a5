package app.core;

import android.graphics.PointF;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The crop polygon of an uncropped image: its four corners, as fractions of width and height. */
public final class DefaultPolygon {
    public static final List<PointF> DEFAULT = Collections.unmodifiableList(Arrays.asList(
            new PointF(0f, 0f), new PointF(1f, 0f), new PointF(1f, 1f), new PointF(0f, 1f)));

    private DefaultPolygon() {
    }
}
