/*
 * Holds the latest barcode for one tracked item, along with two cyan paints (a 4-pixel outline
 * stroke and 36-pixel text) for drawing it on the shared overlay.
 */
package app.core;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.gms.vision.barcode.Barcode;

final class BarcodeOverlayGraphic extends TrackedGraphic {

    private final Paint strokePaint;
    private final Paint textPaint;
    /**
     * Volatile so that a barcode written by updateItem on one thread is seen by any other thread
     * that reads this field.
     */
    private volatile Barcode barcode;

    BarcodeOverlayGraphic(BarcodeOverlayView overlay) {
        super(overlay);
        strokePaint = new Paint();
        strokePaint.setColor(Color.CYAN);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(4.0f);

        textPaint = new Paint();
        textPaint.setColor(Color.CYAN);
        textPaint.setTextSize(36.0f);
    }

    @Override
    final void updateItem(Object item) {
        barcode = (Barcode)item;
        invalidate();
    }

    @Override
    public final void draw() {
    }
}
