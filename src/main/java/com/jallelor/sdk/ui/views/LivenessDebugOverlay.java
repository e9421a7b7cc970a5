/*
 * Debug view that outlines up to four caller-supplied rectangles, each with its own stroke paint.
 * Callers pass Rect objects through the setters and then call requestRedraw, because the setters
 * do not invalidate the view. onDraw paints each non-null rectangle in the order green, red, blue,
 * magenta, so later outlines cover earlier ones where they overlap.
 */
package com.jallelor.sdk.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class LivenessDebugOverlay extends View
{
    /**
     * Returns a new Paint on each call, so the four colours never share a Paint object; STROKE
     * style draws outlines only, and the 8px stroke is centred on the path.
     */
    private static Paint createStrokePaint() {
        final Paint paint = new Paint();
        paint.setStrokeWidth(8.0f);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }

    /**
     * Each Rect is kept as the reference passed in and may stay null, in which case onDraw skips
     * it; changing that same Rect object changes the next frame.
     */
    private Paint bluePaint;
    private Rect blueRect;
    private Paint greenPaint;
    private Rect greenRect;
    private Paint magentaPaint;
    private Rect magentaRect;
    private Paint redPaint;
    private Rect redRect;

    public LivenessDebugOverlay(final Context context) {
        super(context);
        this.initPaints();
    }
    
    public LivenessDebugOverlay(final Context context, final AttributeSet set) {
        super(context, set);
        this.initPaints();
    }
    
    public LivenessDebugOverlay(final Context context, final AttributeSet set, final int n) {
        super(context, set, n);
        this.initPaints();
    }
    
    public LivenessDebugOverlay(final Context context, final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
        this.initPaints();
    }
    
    /**
     * Every constructor calls this, so all four paints exist before the first onDraw.
     */
    private void initPaints() {
        (this.greenPaint = createStrokePaint()).setColor(-16711936);
        (this.redPaint = createStrokePaint()).setColor(-65536);
        (this.magentaPaint = createStrokePaint()).setColor(-65281);
        (this.bluePaint = createStrokePaint()).setColor(-16776961);
    }
    
    public void draw(final Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Call this after the setters, which only store the Rect; invalidate belongs on the UI thread.
     */
    public void requestRedraw() {
        this.invalidate();
    }

    public void setBlueRect(final Rect blueRect) {
        this.blueRect = blueRect;
    }
    
    public void setGreenRect(final Rect greenRect) {
        this.greenRect = greenRect;
    }
    
    public void setMagentaRect(final Rect magentaRect) {
        this.magentaRect = magentaRect;
    }
    
    public void setRedRect(final Rect redRect) {
        this.redRect = redRect;
    }

    protected void onDraw(final Canvas canvas) {
        if (greenRect != null) {
            canvas.drawRect(this.greenRect, this.greenPaint);
            // With radius 4 and an 8px centred stroke, the ring spans radius 0 to 8, so the centre
            // shows as a solid dot 16px across.
            canvas.drawCircle(this.greenRect.exactCenterX(), this.greenRect.exactCenterY(), 4.0f, this.greenPaint);
        }
        if (this.redRect != null) {
            canvas.drawRect(this.redRect, this.redPaint);
            canvas.drawCircle(this.redRect.exactCenterX(), this.redRect.exactCenterY(), 4.0f, this.redPaint);
        }
        if (this.blueRect != null) {
            canvas.drawRect(this.blueRect, this.bluePaint);
            canvas.drawCircle(this.blueRect.exactCenterX(), this.blueRect.exactCenterY(), 4.0f, this.bluePaint);
        }
        // Unlike the other three, the magenta rectangle gets no centre marker.
        if (this.magentaRect != null) {
            canvas.drawRect(this.magentaRect, this.magentaPaint);
        }
    }
}
