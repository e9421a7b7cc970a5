package app.core;

import android.os.Build;
import android.view.View;

/**
 * Sets a view's tooltip through the platform API where available, else through a fallback.
 */
public class TooltipSupport {
	/**
	 * The platform tooltip API exists from Android O (API 26); older versions go through
	 * TooltipFallback.
	 */
	public static void setTooltip(View view, CharSequence tooltip) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			view.setTooltipText(tooltip);
		} else {
			androidx.appcompat.widget.TooltipCompat.setTooltipText(view, tooltip);
		}
	}

}
