package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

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
}
