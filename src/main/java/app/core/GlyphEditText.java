/*
 * Edit text that turns a tap on its right-hand compound drawable into a button click delivered to
 * a ButtonClickListener. setRightGlyph installs a text watcher that shows a font-icon glyph on the
 * right while the text is non-empty and removes it when the text is empty. ClearTextAction is a
 * ready-made listener that empties the field.
 */
package app.core;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

public class GlyphEditText extends FontEditText {
    private ButtonClickListener buttonClickListener;

    /**
     * Setting null text empties the field, which also fires the watcher from setRightGlyph and
     * removes the glyph.
     */
    public static final class ClearTextAction implements ButtonClickListener {
        @Override // app.core.GlyphEditText.ButtonClickListener
        public final void onButtonClicked(GlyphEditText view) {
            ((TextView) view).setText((CharSequence) null);
        }
    }

    public interface ButtonClickListener {
        void onButtonClicked(GlyphEditText view);
    }

    public GlyphEditText(Context context) {
        super(context);
    }

    public GlyphEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public GlyphEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override // android.widget.TextView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // 1 is ACTION_UP; a tap on the right compound drawable counts as a button click
        if (motionEvent.getAction() == 1) {
            // Index 2 of the compound drawables array is the right-hand drawable.
            Drawable drawable = getCompoundDrawables()[2];
            // The hit zone starts one drawable width left of the right padding; with width 400,
            // padding 16 and drawable width 48, taps at x >= 336 count. With no listener set, the
            // tap goes to normal handling.
            if (drawable != null && motionEvent.getX() >= (getWidth() - getPaddingRight()) - drawable.getBounds().width() && buttonClickListener != null) {
                buttonClickListener.onButtonClicked(this);
                return true;
            }
        }
        return super.onTouchEvent(motionEvent);
    }

    public void setButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Each call adds another watcher, and none are removed. The glyph first appears only after the
     * text changes, not when this method is called.
     */
    public void setRightGlyph(final int glyphRes, final int colorRes, final int sizeRes) {
        addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public final void afterTextChanged(Editable editable) {
                if (editable != null && editable.length() > 0) {
                    // Only the first character of the string resource is used as the icon.
                    char glyph = GlyphEditText.this.getResources().getString(glyphRes).charAt(0);
                    int dimensionPixelSize = GlyphEditText.this.getResources().getDimensionPixelSize(sizeRes);
                    FontIconDrawable.Builder builder = new FontIconDrawable.Builder(GlyphEditText.this.getContext().getResources());
                    builder.icon = glyph;
                    builder.colors = ResourcesCompat.getColorStateList(builder.resources, colorRes, null);
                    builder.size = dimensionPixelSize;
                    GlyphEditText.this.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, builder.build(), (Drawable) null);
                    return;
                }
                // Clears all four compound drawables, not only the right one.
                GlyphEditText.this.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
            }

            @Override // android.text.TextWatcher
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
    }
}
