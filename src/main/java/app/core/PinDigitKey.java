/*
 * A single PIN-keypad key: a ConstraintLayout that reads its digit, hint text and hint color from
 * styled attributes, inflates its child layout, and shows the digit's string plus an optional hint
 * line. The constructor must read the attributes before inflating, and setTextWithHint must run
 * after inflating, because it looks up child views through the id cache.
 * onInitializeAccessibilityNodeInfo then reads the displayed texts back from those same cached
 * views to build the spoken description.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarerix.mobile.tpa.widget.pin.R;

import java.util.HashMap;

import kotlin.text.Regex;
import androidx.core.content.ContextCompat;

public final class PinDigitKey extends ConstraintLayout {

    public static final Companion Companion = new Companion();
    /**
     * Maps a digit to its display string resource. Only the keys 0 through 9 are filled.
     */
    private static final SparseIntArray keyboardStringRes;
    /**
     * Falls back to 0 when the digit attribute is absent.
     */
    final int digit;
    /**
     * May be null when the attribute is unset. A null or empty value hides the hint row.
     */
    String hintText;
    /**
     * Created lazily and keyed by boxed view id. A null lookup result is stored but still reads as
     * a miss, so that id is searched again.
     */
    private HashMap viewCache;
    /**
     * Falls back to color value 0 when the attribute is unset.
     */
    private final int hintColor;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(10);
        keyboardStringRes = sparseIntArray;
        sparseIntArray.put(0, R.string.mp__pin_digit_0);
        sparseIntArray.put(1, R.string.mp__pin_digit_1);
        sparseIntArray.put(2, R.string.mp__pin_digit_2);
        sparseIntArray.put(3, R.string.mp__pin_digit_3);
        sparseIntArray.put(4, R.string.mp__pin_digit_4);
        sparseIntArray.put(5, R.string.mp__pin_digit_5);
        sparseIntArray.put(6, R.string.mp__pin_digit_6);
        sparseIntArray.put(7, R.string.mp__pin_digit_7);
        sparseIntArray.put(8, R.string.mp__pin_digit_8);
        sparseIntArray.put(9, R.string.mp__pin_digit_9);
    }

    public PinDigitKey(Context context) {
        // Mask 6 sets bits 2 and 4, so the attributes are dropped and R.attr.pinDigitViewStyle
        // supplies the style.
        this(context, null, 0, 6);
    }

    public PinDigitKey(Context context, AttributeSet attrs) {
        // Mask 4 keeps the given attributes but still swaps in R.attr.pinDigitViewStyle as the
        // default style.
        this(context, attrs, 0, 4);
    }

    public PinDigitKey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinDigitView, defStyleAttr, 0);
        int digit = typedArray.getInteger(R.styleable.PinDigitView_digit, 0);
        this.digit = digit;
        this.hintColor = typedArray.getColor(R.styleable.PinDigitView_hintColor, 0);
        this.hintText = typedArray.getString(R.styleable.PinDigitView_hintText);
        // Recycling is only valid after all three values have been read.
        typedArray.recycle();
        // Provisional description; onInitializeAccessibilityNodeInfo replaces it with the
        // displayed key text.
        setContentDescription(String.valueOf(digit));
        // Attaches the key layout to this view, so the tvKeyValue and tvKeyHint lookups that
        // follow can succeed.
        LayoutInflater.from(context).inflate(R.layout.tpa_pin_digit_key, this);
        setTextWithHint();
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.tpa_pin_key_background));
    }

    // Bit 2 of the mask drops the attributes, bit 4 selects the default style.
    private PinDigitKey(Context context, AttributeSet attrs, int defStyleAttr, int mask) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.pinDigitViewStyle : defStyleAttr);
    }

    // Looks up a child view by id, caching the result.
    private View findCachedView(int id) {
        if (this.viewCache == null)
            this.viewCache = new HashMap();

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = super.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    private void setHintVisibilityState(boolean visible) {
        // View.VISIBLE when shown, View.GONE otherwise
        int n = 0;

        if (!visible)
            n = 8;

        TextView tvKeyHint = (TextView) findCachedView(R.id.tvKeyHint);
        tvKeyHint.setVisibility(n);

        // The spacer is hidden together with the hint, so the bottom margin is only kept while a
        // hint is shown.
        Space sBottomRowMargin = (Space) findCachedView(R.id.sBottomRowMargin);
        sBottomRowMargin.setVisibility(n);
    }

    final void setTextWithHint() {
        // A digit without an entry in the table yields 0 here.
        int n = keyboardStringRes.get(this.digit, 0);

        TextView tvKeyValue = (TextView) findCachedView(R.id.tvKeyValue);
        CharSequence resString = getResources().getString(n);

        tvKeyValue.setText(resString);
        CharSequence hintText = this.hintText;

        // Both null and empty hints take the hidden branch.
        if (hintText == null || hintText.length() == 0) {
            setHintVisibilityState(false);
        } else {
            TextView tvKeyHint = (TextView) findCachedView(R.id.tvKeyHint);
            tvKeyHint.setText(this.hintText);
            ((TextView) findCachedView(R.id.tvKeyHint)).setTextColor(this.hintColor);
            setHintVisibilityState(true);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        TextView tvKeyValue;
        // The visible digit text becomes the base description.
        if (accessibilityNodeInfo != null) {
            tvKeyValue = (TextView) findCachedView(R.id.tvKeyValue);
            CharSequence text = tvKeyValue.getText();
            accessibilityNodeInfo.setContentDescription(text);
        }

        TextView tvKeyHint = (TextView) findCachedView(R.id.tvKeyHint);
        // The hint text is read from the view, so it is empty whenever setTextWithHint skipped
        // setting it.
        if (!TextUtils.isEmpty(tvKeyHint.getText()) && accessibilityNodeInfo != null) {
            StringBuilder desc = new StringBuilder();
            desc.append( accessibilityNodeInfo.getContentDescription());
            desc.append(',');

            TextView newTvKeyHint = (TextView) findCachedView(R.id.tvKeyHint);
            CharSequence hintText = newTvKeyHint.getText();

            // Insert a zero-width space after every character of the hint.
            Regex patternHolder = new Regex(".");
            hintText = patternHolder.replace(hintText, "$0\u200b");

            desc.append(hintText);
            accessibilityNodeInfo.setContentDescription(desc.toString());
        }
    }

    /**
     * Holds no members. Its only instance is the static field Companion.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
