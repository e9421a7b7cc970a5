package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * oneapp.mobilepayments PIN tiles: one dot per PIN digit, the first markTiles(n) of them filled.
 * When the last tile gets marked, the callback runs once the filled dot has been drawn.
 */
public final class PinDotsView extends View {
    private static final int TILE_COUNT = 4;
    private static final long LAST_DIGIT_DELAY_MILLIS = 100L;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int marked;

    public PinDotsView(Context context) {
        this(context, null);
    }

    public PinDotsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void markTiles(int numberOfTilesMarked, Function0<Unit> onLastDigitEntered) {
        this.marked = Math.max(0, Math.min(numberOfTilesMarked, TILE_COUNT));
        invalidate();
        if (onLastDigitEntered != null && this.marked == TILE_COUNT) {
            postDelayed(() -> onLastDigitEntered.invoke(), LAST_DIGIT_DELAY_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getWidth() / (float) TILE_COUNT;
        float radius = Math.min(cell, getHeight()) / 4f;
        float cy = getHeight() / 2f;
        paint.setColor(0xFF333333);
        paint.setStrokeWidth(radius / 4f);
        for (int i = 0; i < TILE_COUNT; i++) {
            paint.setStyle(i < marked ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(cell * i + cell / 2f, cy, radius, paint);
        }
    }
}
