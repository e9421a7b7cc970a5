package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import java.util.ArrayList;
import java.util.List;

/**
 * Row of digit slots of the keypad screens (AmountKeypadFragment): one FontIconView per digit,
 * taken from the children in layout order; the first n slots are shown for n digits entered.
 */
public class AmountDisplay extends LinearLayout {
    private static final long APPEAR_DURATION_MS = 150L;

    public FontIconView[] digitViews = new FontIconView[0];
    /** Whether digit changes are animated (animateDigitCount) rather than shown at once. */
    public boolean animated = true;

    public AmountDisplay(Context context) {
        super(context);
    }

    public AmountDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountDisplay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        List<FontIconView> slots = new ArrayList<>();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child instanceof FontIconView) {
                slots.add((FontIconView) child);
            }
        }
        digitViews = slots.toArray(new FontIconView[0]);
    }

    /** Shows the first count slots and hides the rest. */
    public void setDigitCount(int count) {
        for (int index = 0; index < digitViews.length; index++) {
            FontIconView slot = digitViews[index];
            slot.animate().cancel();
            slot.setAlpha(1f);
            slot.setVisibility(index < count ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Like setDigitCount, but newly shown slots fade in; onEnd, if given, runs once the last of
     * them has appeared (at once when none appears).
     */
    public void animateDigitCount(int count, Runnable onEnd) {
        FontIconView last = null;
        for (int index = 0; index < digitViews.length; index++) {
            FontIconView slot = digitViews[index];
            if (index < count) {
                if (slot.getVisibility() != View.VISIBLE) {
                    slot.setAlpha(0f);
                    slot.setVisibility(View.VISIBLE);
                    slot.animate().alpha(1f).setDuration(APPEAR_DURATION_MS);
                    last = slot;
                }
            } else {
                slot.animate().cancel();
                slot.setVisibility(View.INVISIBLE);
            }
        }
        if (onEnd != null) {
            if (last != null) {
                last.animate().withEndAction(onEnd);
            } else {
                onEnd.run();
            }
        }
    }

    /** PIN mode (PinFragment): entered digits are shown as dots instead of their values. */
    public boolean masked;

    /** Draws one digit as a slot's image (PinFragment sets digit, then takes toDrawable()). */
    public final DigitPainter digitPainter = new DigitPainter();

    /** How a newly filled slot appears (PinFragment starts it on the slot). */
    public final Animation appearAnimation = newAppearAnimation();

    private static Animation newAppearAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(APPEAR_DURATION_MS);
        return animation;
    }

    /** Chooses between showing the digits (false) and dots (true). */
    public void setObfuscated(boolean masked) {
        this.masked = masked;
    }

    /** Shows a dot in the first count slots and hides the others; onEnd as in animateDigitCount. */
    public void showMasked(int count, Runnable onEnd) {
        for (int index = 0; index < digitViews.length && index < count; index++) {
            digitViews[index].setImageDrawable(new TextDrawable("\u2022", digitPainter.textSize, digitPainter.color));
        }
        animateDigitCount(count, onEnd);
    }

    /** After a digit was deleted: hides the slots from index count on; the digits before stay. */
    public void removeDigits(int count) {
        for (int index = Math.max(count, 0); index < digitViews.length; index++) {
            FontIconView slot = digitViews[index];
            slot.animate().cancel();
            slot.clearAnimation();
            slot.setVisibility(View.INVISIBLE);
        }
    }

    /** Empties the display: every slot cleared and hidden. */
    public void reset() {
        for (FontIconView slot : digitViews) {
            slot.clearAnimation();
            slot.setImageDrawable(null);
        }
        setDigitCount(0);
    }

    /** The digit a slot shows, drawn as text. */
    public static final class DigitPainter {
        public char digit;
        public float textSize = 64f;
        public int color = Color.BLACK;

        public Drawable toDrawable() {
            return new TextDrawable(String.valueOf(digit), textSize, color);
        }
    }

    /** A short text centred in its bounds. */
    static final class TextDrawable extends Drawable {
        private final String text;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        TextDrawable(String text, float textSize, int color) {
            this.text = text;
            paint.setTextSize(textSize);
            paint.setColor(color);
            paint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) Math.ceil(paint.measureText(text));
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(paint.descent() - paint.ascent());
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
