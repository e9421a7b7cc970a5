/*
 * A view whose visibility changes, drawing and event handling all do nothing; its constructor only
 * passes the context to BaseView.
 */
package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;

public final class InertView extends BaseView {
    @Override
    public final void setVisibility(int i) {
    }

    @Override
    @SuppressLint("DrawAllocation")
    public final void onDraw(Canvas canvas) {
    }

    @Override
    public final void handleEvent(MotionEventData motionEventData) {
    }

    public InertView(Context context) {
        super(context);
    }
}
