/*
 * Clickable text span whose color comes from a ColorStateList and follows a pressed flag set from
 * outside. Clicks are handed to a ClickListener together with the span itself.
 */
package app.core;

import android.content.res.ColorStateList;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class ColorStateSpan extends ClickableSpan {
	public interface ClickListener {
		void onSpanClick(View view, ColorStateSpan span);
	}

	private static final int[] PRESSED_STATE = { android.R.attr.state_pressed };
	private static final int[] PRESSED_STATE_SET_UNUSED = { 16842921 };

	private final ClickListener listener;

	private boolean pressed = false;

	private ColorStateList colors;
	private int defaultColor;
	private boolean underline = true;
	/**
	 * Passed to getColorForState on each draw, and setPressed swaps it between the two state
	 * arrays.
	 */
	private int[] currentState = PRESSED_STATE_SET_UNUSED;

	public ColorStateSpan(final ColorStateList colors, final ClickListener listener) {
		this.colors = colors;
		// colors must not be null. Its default color is read once here and used when no state
		// matches.
		defaultColor = colors.getDefaultColor();
		underline = true;
		this.listener = listener;
	}

	public final void setPressed(final boolean isSelected) {
		// Only a real change swaps the array. The view still has to be invalidated before the new
		// color shows.
		if(pressed != isSelected) {
			pressed = isSelected;
			currentState = isSelected ? PRESSED_STATE : PRESSED_STATE_SET_UNUSED;
		}
	}

	@Override
	public void onClick(final View widget) {
		listener.onSpanClick(widget, this);
	}

	@Override
	public void updateDrawState(final TextPaint textPaint) {
		super.updateDrawState(textPaint);

		textPaint.setUnderlineText(underline);
		textPaint.setColor(colors.getColorForState(currentState, defaultColor));
	}
}
