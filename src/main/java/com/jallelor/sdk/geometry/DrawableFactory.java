package com.jallelor.sdk.geometry;

import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.Gravity;

public final class DrawableFactory {

    /**
     * Constructs a drawable containing two flat colours. The second colour is drawn over the
     * first and clipped horizontally from the start according to the drawable's level.
     *
     * @param leftColour  The background colour.
     * @param rightColour The colour of the clipped progress layer.
     * @return A LayerDrawable with a background layer and a progress layer.
     */
    public static Drawable createTwoColorDrawable(int leftColour, int rightColour) {

        // Both layers share one RectShape. They differ only in paint colour.
        RectShape shape = new RectShape();

        ShapeDrawable layer1 = new ShapeDrawable(shape);
        layer1.getPaint().setColor(leftColour);

        ShapeDrawable layer2 = new ShapeDrawable(shape);
        layer2.getPaint().setColor(rightColour);

        // Clip the second layer horizontally, starting from the start edge
        ClipDrawable clip = new ClipDrawable(layer2, Gravity.START, ClipDrawable.HORIZONTAL);
        // Layer 0 is drawn first, so the clipped progress layer sits on top of the background.
        LayerDrawable twoLayer = new LayerDrawable(new Drawable[] { layer1, clip });

        // The first layer is the background, the second is the progress layer.
        twoLayer.setId(0, android.R.id.background);
        // These ids let a ProgressBar find its background and progress layers. The clip shows
        // level/10000 of the width, so level 5000 reveals the left half of the right colour.
        twoLayer.setId(1, android.R.id.progress);

        return twoLayer;
    }
}
