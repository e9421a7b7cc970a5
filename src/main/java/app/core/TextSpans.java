/*
 * Span helpers that return a new SpannableStringBuilder built from the source, with an icon
 * inserted or with style spans swapped for a color span.
 */
package app.core;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

public final class TextSpans {
	public static CharSequence appendIcon(final CharSequence source, final Context context, final int iconFontResource, final int position) {
		final String iconString = " " + '\ue9c7';

		final SpannableStringBuilder sb = new SpannableStringBuilder(source);

		final int iconStart = position;
		// The inserted string is a space plus one icon character, two chars, so the FontSpan
		// covers position to position + 2 and the surrounding text keeps its font; position must
		// lie within 0 to the source length.
		sb.insert(position, iconString);
		final int iconEnd = position + iconString.length();

		sb.setSpan(new FontSpan(context, iconFontResource), iconStart, iconEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		return sb;
	}

	public static CharSequence applySpan(final CharSequence source, ColorStateSpan colorStateSpan) {
		final SpannableStringBuilder sb = new SpannableStringBuilder(source);
		final int end = sb.length();

		// Each StyleSpan's range is given to colorStateSpan and the StyleSpan removed, so the
		// returned text carries no StyleSpan.
		for(StyleSpan styleSpan : sb.getSpans(0, end, StyleSpan.class)) {
			sb.setSpan(colorStateSpan, sb.getSpanStart(styleSpan), sb.getSpanEnd(styleSpan), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			sb.removeSpan(styleSpan);
		}

		return sb;
	}
}
