package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.constraintlayout.widget.ConstraintLayout;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/views/pin/PinDigitView;",
        "Landroidx/constraintlayout/widget/ConstraintLayout;", "", "setTextWithHint", "()V", "", "visible",
        "setHintVisibilityState", "(Z)V", "", "hintColor", "I", "", "hintText", "Ljava/lang/String;", "digit",
        "getDigit", "()I", "Landroid/content/Context;", "context", "Landroid/util/AttributeSet;", "attrs",
        "defStyleAttr", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;I)V", "Companion",
        "payments_release"}, d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \u00192\u00020\u0001:\u0001\u0019B'\b\u0007\u0012\u0006\u0010\u0013\u001a\u00020\u0012\u0012\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u0014\u0012\b\b\u0003\u0010\u0016\u001a\u00020\t\u00a2\u0006\u0004\b\u0017\u0010\u0018J\u000f\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u0017\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0006\u001a\u00020\u0005H\u0002\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\n\u001a\u00020\t8\u0002@\u0003X\u0083\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0018\u0010\r\u001a\u0004\u0018\u00010\f8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000eR\u0019\u0010\u000f\u001a\u00020\t8F@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u000b\u001a\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001a")
public final class PinDigitView extends ConstraintLayout {
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/views/pin/PinDigitView$Companion;", "",
            "Landroid/util/SparseIntArray;", "keyboardStringRes", "Landroid/util/SparseIntArray;", "<init>", "()V",
            "payments_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0080\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    private static final SparseIntArray keyboardStringRes;
    public static final Companion Companion = new Companion((byte) 0);
    final int digit;
    private final int hintColor;
    private String hintText;
    private HashMap viewCache;

    // Maps each digit to the string resource shown on its key.
    static {
        SparseIntArray digitStrings = new SparseIntArray(10);
        digitStrings.put(0, oneapp.mobilepayments.R.string.mp__pin_digit_0);
        digitStrings.put(1, oneapp.mobilepayments.R.string.mp__pin_digit_1);
        digitStrings.put(2, oneapp.mobilepayments.R.string.mp__pin_digit_2);
        digitStrings.put(3, oneapp.mobilepayments.R.string.mp__pin_digit_3);
        digitStrings.put(4, oneapp.mobilepayments.R.string.mp__pin_digit_4);
        digitStrings.put(5, oneapp.mobilepayments.R.string.mp__pin_digit_5);
        digitStrings.put(6, oneapp.mobilepayments.R.string.mp__pin_digit_6);
        digitStrings.put(7, oneapp.mobilepayments.R.string.mp__pin_digit_7);
        digitStrings.put(8, oneapp.mobilepayments.R.string.mp__pin_digit_8);
        digitStrings.put(9, oneapp.mobilepayments.R.string.mp__pin_digit_9);
        keyboardStringRes = digitStrings;
    }

    public PinDigitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, oneapp.mobilepayments.R.styleable.PinDigitView, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(a, "context.obtainStyledAttr…gitView, defStyleAttr, 0)");
        this.digit = a.getInteger(oneapp.mobilepayments.R.styleable.PinDigitView_digit, 0);
        this.hintColor = a.getColor(oneapp.mobilepayments.R.styleable.PinDigitView_hintColor, 0);
        this.hintText = a.getString(oneapp.mobilepayments.R.styleable.PinDigitView_hintText);
        a.recycle();
        this.setContentDescription(String.valueOf(this.digit));
        ViewGroup.inflate(context, oneapp.mobilepayments.R.layout.mp__view_pin_digit, this);
        int stringRes = PinDigitView.keyboardStringRes.get(this.digit, 0);
        TextView pinKeyValueView = (TextView)this.findViewByIdCached(oneapp.mobilepayments.R.id.mp__pin_key_value);
        Intrinsics.checkNotNullExpressionValue(pinKeyValueView, "mp__pin_key_value");
        pinKeyValueView.setText(this.getResources().getString(stringRes));
        CharSequence hint = this.hintText;
        if (hint != null && hint.length() != 0) {
            TextView pinKeyHintView = (TextView)this.findViewByIdCached(oneapp.mobilepayments.R.id.mp__pin_key_hint);
            Intrinsics.checkNotNullExpressionValue(pinKeyHintView, "mp__pin_key_hint");
            pinKeyHintView.setText(this.hintText);
            ((TextView)this.findViewByIdCached(oneapp.mobilepayments.R.id.mp__pin_key_hint)).setTextColor(this.hintColor);
            this.setHintVisibilityState(true);
            return;
        }
        this.setHintVisibilityState(false);
    }

    private final void setHintVisibilityState(boolean visible) {
        TextView pinKeyHintView = (TextView)this.findViewByIdCached(oneapp.mobilepayments.R.id.mp__pin_key_hint);
        Intrinsics.checkNotNullExpressionValue(pinKeyHintView, "mp__pin_key_hint");
        int visibility = visible ? 0 : 8;
        pinKeyHintView.setVisibility(visibility);
    }

    private View findViewByIdCached(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public PinDigitView(Context context) {
        this(context, null, 0, 6);
    }

    public PinDigitView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4);
    }

    // Bits set in mask select the default value for the matching parameter.
    private PinDigitView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask) {
        this(context, ((mask & 2) == 0 ? attributeSet : null), ((mask & 4) == 0 ? defStyleAttr : oneapp.mobilepayments.R.attr.pinDigitViewStyle));
    }
}
