/*
 * Draws a horizontal line that sweeps down and up without end, clipped against an oval according
 * to a ScanlineMode. A repeating animator started in the constructor feeds positions from 0 to 1
 * into setPosition, which invalidates the view. onDraw then clips to or away from the oval built
 * by updatePath and places the line inside either the oval's bounding rect or the whole view.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.view.View;

public class ScanlineView extends View {
    private ValueAnimator animator;
    private Path clipPath;
    private ScanlineMode scanlineType;
    private Paint paint = new Paint();
    private float position = 0.0f;
    /**
     * True for every mode except INSIDE_OVAL_ONLY, in which case the line spans the whole view
     * instead of drawRect.
     */
    private boolean outsideOval = false;
    private RectF drawRect = null;

    public ScanlineView(Context context) {
        super(context);
        this.clipPath = new Path();
        this.scanlineType = ScanlineMode.INSIDE_OVAL_ONLY;
        init();
    }

    private void init() {
        setAlpha(0.0f);
        setWillNotDraw(false);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(800L);
        this.animator = duration;
        duration.addUpdateListener(this::updatePosition);
        // -1 is INFINITE and 2 is REVERSE, so the value runs 0→1→0 every 1600 ms.
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(2);
        this.animator.start();
    }

    private void updatePosition(ValueAnimator valueAnimator) {
        setPosition(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

    public void cancelAnimation() {
        this.animator.cancel();
    }

    private RectF getRect() {
        RectF rectF = this.drawRect;
        // Returns a new full-view rect when outsideOval is set or no drawRect exists, and drawRect
        // itself otherwise.
        return (this.outsideOval || rectF == null) ? new RectF(0.0f, 0.0f, getWidth(), getHeight()) : rectF;
    }

    private void updatePath() {
        // Only an unset drawRect is filled with the view bounds, so once it is set, later size
        // changes keep the same oval.
        if (this.drawRect == null) {
            this.drawRect = new RectF(0.0f, 0.0f, getWidth(), getHeight());
        }
        this.clipPath.reset();
        this.clipPath.addOval(this.drawRect, Path.Direction.CW);
    }

    private void setPosition(float f) {
        this.position = f;
        invalidate();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        ScanlineMode scanlineMode = this.scanlineType;
        // FULLSCREEN applies no clip at all.
        if (scanlineMode == ScanlineMode.INSIDE_OVAL_ONLY) {
            canvas.clipPath(this.clipPath);
        } else if (scanlineMode == ScanlineMode.OUTSIDE_OVAL_ONLY) {
            // clipOutPath needs API 26; older versions get the same effect with the DIFFERENCE
            // region op.
            if (Build.VERSION.SDK_INT < 26) {
                canvas.clipPath(this.clipPath, Region.Op.DIFFERENCE);
            } else {
                canvas.clipOutPath(this.clipPath);
            }
        }
        super.onDraw(canvas);
        RectF rect = getRect();
        // The line's y is top plus a fraction of the height, truncated to int; top 100, height 400
        // and position 0.25 give 200.
        int height = (int) (rect.top + (rect.height() * this.position));
        canvas.drawLine(rect.left, height, rect.right, height, this.paint);
    }

    @Override // android.view.View
    protected void onSizeChanged(int i, int i2, int i3, int i4) {
        updatePath();
    }

    public void setColor(int i) {
        this.paint.setColor(i);
        this.paint.setAlpha(255);
        invalidate();
    }

    public void setDrawRect(RectF rectF) {
        // Copies the argument so later changes by the caller do not move the oval.
        this.drawRect = new RectF(rectF);
        updatePath();
    }

    public void setScanlineType(ScanlineMode scanlineMode) {
        this.scanlineType = scanlineMode;
        // Nothing is invalidated here; the next redraw, such as the animator's next frame, applies
        // the new mode.
        this.outsideOval = scanlineMode != ScanlineMode.INSIDE_OVAL_ONLY;
    }
}
