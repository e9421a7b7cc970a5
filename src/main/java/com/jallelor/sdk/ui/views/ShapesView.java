/*
 * Draws overlays built from a ShapeParser's shapes, sized to the view. setShapes keeps the parser
 * and rebuilds the overlay list from the current width and height. onSizeChanged rebuilds it
 * again, so shapes set before layout get real dimensions. onDraw draws each overlay in list order.
 */
package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.jallelor.sdk.overlay.draw.Overlay;
import com.jallelor.sdk.shapes.ShapeParser;
import com.jallelor.sdk.shapes2.Shape2;

import java.util.ArrayList;
import java.util.Iterator;

public class ShapesView extends View {

    private ArrayList<Overlay> shapes = new ArrayList<>();

    private ShapeParser shapeParser;

    public ShapesView(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The parser is null until setShapes is first called, so a resize before then has nothing
        // to rebuild.
        if (this.shapeParser != null) {
            setShapes(this.shapeParser);
        }
    }

    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        final Iterator<Overlay> iterator = this.shapes.iterator();
        while (iterator.hasNext()) {
            iterator.next().draw(canvas);
        }
    }

    public void setShapes(final ShapeParser shapeParser) {
        this.shapeParser = shapeParser;
        final ArrayList<Overlay> shapes = new ArrayList<>();
        final Iterator<Shape2> iterator = shapeParser.getShapes().iterator();
        while (iterator.hasNext()) {
            // Uses the current size, which is 0 by 0 before layout; rebuilt when the size changes.
            shapes.add(Overlay.create(iterator.next(), getWidth(), getHeight()));
        }
        this.shapes = shapes;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }
}
