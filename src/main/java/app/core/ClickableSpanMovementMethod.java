/*
 * Turns touches on a TextView into pressed states and clicks on the ColorStateSpan under the
 * finger. Each event is mapped to a text offset. Spans at that offset are pressed on down, move
 * and other actions, clicked and released on ACTION_UP, and released on cancel. Every other span
 * in the shared spans list is released. Callers fill spans and textViews themselves, and every
 * listed view is repainted after each event.
 */
package app.core;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ClickableSpanMovementMethod extends LinkMovementMethod {
	public final List<ColorStateSpan> spans = new ArrayList<ColorStateSpan>();
	public final List<TextView> textViews = new ArrayList<TextView>();

	private void invalidateViews() {
		for(TextView v : textViews) {
			v.invalidate();
		}
	}

	private static void clearSpanStates(final List<ColorStateSpan> spans) {
		final int count = spans.size();
		for(int i = 0; i < count; ++i) {
			spans.get(i).setPressed(false);
		}
	}

	@Override
	public boolean onTouchEvent(final TextView widget, final Spannable spannable, final MotionEvent event) {
		// Removing the selection first keeps touched text from showing a highlight.
		Selection.removeSelection(spannable);

		final int x = (int) event.getX();
		final int leftPadding = widget.getTotalPaddingLeft();
		final int scrollX = widget.getScrollX();

		final int y = ((int) event.getY() - widget.getTotalPaddingTop()) + widget.getScrollY();

		final Layout layout = widget.getLayout();
		final int line = layout.getLineForVertical(y);
		final int offset = layout.getOffsetForHorizontal(line, (x - leftPadding) + scrollX);

		// When the layout-space y is negative or past the view height, every tracked span is
		// released and the event is still consumed.
		if((y > widget.getHeight()) || (y < 0)) {
			clearSpanStates(spans);
			invalidateViews();
			return true;
		}

		final ColorStateSpan[] link = spannable.getSpans(offset, offset, ColorStateSpan.class);
		if(link.length != 0) {
			// Spans under the finger are taken out of this copy, so only the others get released.
			List<ColorStateSpan> spansToClear = new ArrayList<ColorStateSpan>(spans);

			final int action = event.getAction();
			for(ColorStateSpan cs : link) {
				spansToClear.remove(cs);
				switch(action) {
					default:
						cs.setPressed(true);
						break;

					case MotionEvent.ACTION_CANCEL:
						cs.setPressed(false);
						break;

					case MotionEvent.ACTION_UP:
						cs.onClick(widget);
						cs.setPressed(false);
						break;
				}
			}
			clearSpanStates(spansToClear);
		}
		else {
			clearSpanStates(spans);
		}
		invalidateViews();

		// Always true, so the event is consumed even when no span is hit.
		return true;
	}
}
