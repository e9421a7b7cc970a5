package app.core;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

/**
 * Posted on a view's parent once laid out: widens the view's touch area to the parent's full height
 * (LimitEditFragment's end-date text), so a tap anywhere on the row reaches the view.
 */
final class TouchAreaRunnable implements Runnable {
    private final View view;
    private final View parent;

    TouchAreaRunnable(View view, View parent) {
        this.view = view;
        this.parent = parent;
    }

    @Override
    public void run() {
        Rect area = new Rect();
        view.getHitRect(area);
        area.top = 0;
        area.bottom = parent.getHeight();
        parent.setTouchDelegate(new TouchDelegate(area, view));
    }
}
