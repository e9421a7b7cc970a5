/*
 * Custom view that draws a set of Graphic overlays on top of a camera preview. setCameraInfo
 * records the preview size and facing under a shared lock and requests a redraw; onDraw, under the
 * same lock, derives the horizontal and vertical scale from canvas size over preview size, then
 * asks each graphic to draw itself. Graphic subclasses keep their view and request a redraw
 * through invalidate.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Overlay for displaying barcode detections
 */
public class BarcodeOverlayView extends View {

    /**
     * onDraw iterates graphics and reads the preview fields while holding this lock, and
     * setCameraInfo writes those fields under it.
     */
    final Object lock;
    final Set<Graphic> graphics = new HashSet<>();
    private float scaleY = 1.0f;
    private int previewWidth;
    private int previewHeight;
    private float scaleX = 1.0f;
    private int facing = 0;

    public BarcodeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lock = new Object();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        synchronized (lock) {
            // A zero dimension skips the update and keeps the previous scale, avoiding a division
            // by zero; e.g. a 1080x1920 canvas over a 540x960 preview gives 2.0 on both axes.
            if ((previewWidth != 0) && (previewHeight != 0)) {
                scaleX = (float) canvas.getWidth() / (float) previewWidth;
                scaleY = (float) canvas.getHeight() / (float) previewHeight;
            }

            for (Graphic graphic : graphics) {
                graphic.draw();
            }
        }
    }

    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        // postInvalidate can be called from a thread other than the UI thread.
        postInvalidate();
    }

    public static abstract class Graphic {
        private final BarcodeOverlayView view;

        Graphic(BarcodeOverlayView view) {
            this.view = view;
        }

        final void invalidate() {
            view.postInvalidate();
        }

        public abstract void draw();
    }
}
