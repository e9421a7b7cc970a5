/*
 * A keypad key view that either draws an icon, centered horizontally and resting on the text
 * baseline, or shows text made of the key's number string above a smaller label line. The text is
 * rebuilt in setTextSize rather than at construction, so the number string, the label and its size
 * follow each text-size change. A label written by another class shows only after the next
 * setTextSize call. keyCode drives both the number string and the accessibility description.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import oneapp.ui.R;

public class KeyView extends FontTextView {

	/**
	 * Maps key codes -1 to 9 to their number strings; any other code, such as the unset -2, has no
	 * entry.
	 */
	private static final SparseIntArray LABELS = new SparseIntArray(12);

	static {
		LABELS.put(-1, R.string.keyLabelSpecial);
		LABELS.put(0, R.string.keyLabel0);
		LABELS.put(1, R.string.keyLabel1);
		LABELS.put(2, R.string.keyLabel2);
		LABELS.put(3, R.string.keyLabel3);
		LABELS.put(4, R.string.keyLabel4);
		LABELS.put(5, R.string.keyLabel5);
		LABELS.put(6, R.string.keyLabel6);
		LABELS.put(7, R.string.keyLabel7);
		LABELS.put(8, R.string.keyLabel8);
		LABELS.put(9, R.string.keyLabel9);
	}

	/**
	 * Key value passed to the click listener; -1 for the special key, -2 when not set.
	 */
	int keyCode;

	/**
	 * Text label below the key number.
	 */
	String label;
	private Drawable icon;
	private int labelAppearance;

	public KeyView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public KeyView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.KeyView, defStyle, 0);
		try {
			icon = a.getDrawable(R.styleable.KeyView_icon);
			keyCode = a.getInteger(R.styleable.KeyView_keyCode, -2);
			label = a.getString(R.styleable.KeyView_label);
			if (label == null) {
				// A blank label keeps the label line and its span range non-empty.
				label = " ";
			}
			labelAppearance = a.getResourceId(R.styleable.KeyView_labelAppearance, 0);
		} finally {
			a.recycle();
		}
	}

	@Override
	public CharSequence getContentDescription() {
		if(-1 == keyCode) {
			return getResources().getString(R.string.keySpecialDescription);
		}
		// Any other code, including the unset -2, is read out as its decimal digits.
		return String.valueOf(keyCode);
	}

	@Override
	protected void onDraw(final Canvas canvas) {
		super.onDraw(canvas);

		if (icon != null) {
			icon.draw(canvas);
		}
	}

	@Override
	public void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (icon != null) {
			// Example: width 120 and icon width 40 give iconLeft 40, so the bounds run from 40 to
			// 80.
			final int iconLeft = (getWidth() - icon.getIntrinsicWidth()) / 2;
			final int baseline = getBaseline();
            final int iconHeight = icon.getIntrinsicHeight();
            icon.setBounds(iconLeft, baseline - iconHeight, getWidth() - iconLeft, baseline);
		}
	}

	@Override
	public void setTextSize(final int unit, final float size) {
		super.setTextSize(unit, size);
		if(icon == null) {
			// 0 when keyCode has no entry, which leaves the first line empty and only the label
			// below it.
			final int labelResId = LABELS.get(keyCode, 0);

			final SpannableStringBuilder sb = new SpannableStringBuilder();

			if (labelResId != 0) {
				sb.append(getResources().getString(labelResId));
			}

			sb.append('\n').append(label);

			if (labelAppearance != 0) {
				final TextAppearanceSpan labelSpan = new TextAppearanceSpan(getContext(), labelAppearance);
				final RelativeSizeSpan smallerText = new RelativeSizeSpan(0.32f);

				// Both spans cover the last label.length() characters, the label after the
				// newline; EXCLUSIVE_INCLUSIVE stretches them over text later inserted at the
				// label's end.
				sb.setSpan(labelSpan, sb.length() - label.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
				// The label is drawn at 0.32 of the key text size, e.g. 10 px for a 31.25 px size.
				sb.setSpan(smallerText, sb.length() - label.length(), sb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			}

			setText(sb);
		}
	}
}
