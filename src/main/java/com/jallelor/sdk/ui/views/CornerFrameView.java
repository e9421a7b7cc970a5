/*
 * Draws four L-shaped corner brackets around a rectangle given to setRect. The rectangle is shrunk
 * by an inset, and lock and unlock move that inset between 5 and 20 through one shared
 * ValueAnimator, so locking pulls the brackets inward and unlocking brings them back. Every change
 * to inset, scale or colour rebuilds the inset rectangle, recomputes the arm length and
 * invalidates the view.
 */
package com.jallelor.sdk.ui.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class CornerFrameView extends View {
    /**
     * The animator's range is read from these bounds once, in the constructor.
     */
    private static int maxInset = 20;
    private static int minInset = 5;
    private final ValueAnimator animator;
    /**
     * The rect shrunk by inset on every side; while it is null, onDraw draws nothing.
     */
    private RectF insetRect;
    private LockState lockState;
    private final Paint paint;
    private RectF rect;
    private float scale;
    private float strokeLength;
    private int inset;

    enum LockState {
        LOCKED,
        UNLOCKED
    }

    public CornerFrameView(Context context) {
        super(context);
        this.paint = new Paint();
        this.strokeLength = 120.0f;
        this.scale = 1.0f;
        this.lockState = LockState.UNLOCKED;
        this.animator = ValueAnimator.ofInt(minInset, maxInset);
        this.rect = null;
        this.insetRect = null;
        this.inset = minInset;
        init();
    }

    private void init() {
        // The view starts fully transparent; setWillNotDraw(false) makes sure onDraw is still
        // called.
        setAlpha(0.0f);
        setWillNotDraw(false);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setAntiAlias(true);
        this.animator.addUpdateListener(this::updateInset);
    }

    private void updateInset(ValueAnimator valueAnimator) {
        // Each animation frame pushes the current integer inset through setupDrawRect, so the
        // frame shrinks and redraws on every tick.
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        setupDrawRect(intValue);
    }

    private void updateRect() {
        // Works on a copy so the caller's rect is never changed; a 400×500 rect with inset 5
        // becomes 390×490.
        RectF rectF = new RectF(this.rect);
        this.insetRect = rectF;
        float f = this.inset;
        rectF.inset(f, f);
        updateStrokeLength();
        invalidate();
    }

    private void updateStrokeLength() {
        RectF insetRect = this.insetRect;
        // Arms are 10% of the inset height, so 490 gives 49; a missing or zero-height rect falls
        // back to 120.
        if (insetRect != null && insetRect.height() != 0.0f) {
            this.strokeLength = this.insetRect.height() * 0.1f;
            return;
        }
        this.strokeLength = 120.0f;
    }

    private void setupDrawRect(int i) {
        this.inset = i;
        updateRect();
    }

    public void cancelAnimation() {
        this.animator.cancel();
    }

    public void lock() {
        // Returning early keeps a repeated lock from restarting the animation.
        if (this.lockState == LockState.LOCKED) {
            return;
        }
        this.lockState = LockState.LOCKED;
        // The forward run takes 200 ms after a 50 ms delay; this must be set each time because
        // unlock changes the shared animator's duration to 100 ms.
        this.animator.setDuration(200L);
        this.animator.setStartDelay(50L);
        this.animator.start();
    }

    @Override // android.view.View
    protected void onDraw(Canvas canvas) {
        if (this.insetRect == null || this.paint == null) {
            return;
        }
        // Scale grows the frame around the inset rect by half the extra size per side; width 390
        // at scale 1.2 gives 39, and a scale below 1 moves the corners inward.
        int width = (int) (this.insetRect.width() * (this.scale - 1.0f) * 0.5f);
        int height2 = (int) (this.insetRect.height() * (this.scale - 1.0f) * 0.5f);
        int i = (int) this.insetRect.left;
        int i2 = (int) this.insetRect.right;
        int i3 = (int) this.insetRect.top;
        int i4 = (int) this.insetRect.bottom;
        // Each pair of lines below forms one bracket, with both arms running from a corner along
        // its edges toward the interior.
        float f = i - width;
        float f2 = i3 - height2;
        canvas.drawLine(f, f2, f, f2 + this.strokeLength, this.paint);
        canvas.drawLine(f, f2, this.strokeLength + f, f2, this.paint);
        float f3 = i4 + height2;
        canvas.drawLine(f, f3, f, f3 - this.strokeLength, this.paint);
        canvas.drawLine(f, f3, this.strokeLength + f, f3, this.paint);
        float f4 = width + i2;
        canvas.drawLine(f4, f2, f4, f2 + this.strokeLength, this.paint);
        canvas.drawLine(f4, f2, f4 - this.strokeLength, f2, this.paint);
        canvas.drawLine(f4, f3, f4, f3 - this.strokeLength, this.paint);
        canvas.drawLine(f4, f3, f4 - this.strokeLength, f3, this.paint);
    }

    public void setColor(int i) {
        this.paint.setColor(i);
        // Forces full opacity whatever alpha the given colour carries.
        this.paint.setAlpha(255);
        updateRect();
    }

    public void setRect(RectF rectF) {
        this.rect = rectF;
        // A new rect resets the inset to minInset without touching the animator or lockState.
        setupDrawRect(minInset);
    }

    public void setScale(float f) {
        this.scale = f;
        updateRect();
    }

    public void unlock() {
        if (this.lockState == LockState.UNLOCKED) {
            return;
        }
        this.lockState = LockState.UNLOCKED;
        this.animator.setDuration(100L);
        // reverse runs from the current point back to minInset, so unlocking part way through a
        // lock turns back smoothly.
        this.animator.reverse();
    }
}
