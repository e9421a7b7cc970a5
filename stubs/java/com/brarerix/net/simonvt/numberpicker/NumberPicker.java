// Stand-in for net.simonvt.numberpicker.NumberPicker (SimonVT android-numberpicker, a backport of
// android.widget.NumberPicker, repackaged into the app; no registry serves it as a jar). It keeps
// the framework widget's behaviour (getTwoDigitFormatter is inherited from it) and adds the
// backport's own OnValueChangeListener.
package com.brarerix.net.simonvt.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

public class NumberPicker extends android.widget.NumberPicker {

    public NumberPicker(Context context) {
        super(context);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The backport's own listener, called with this picker. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        super.setOnValueChangedListener(listener == null ? null
                : (picker, oldVal, newVal) -> listener.onValueChange(NumberPicker.this, oldVal, newVal));
    }
}
