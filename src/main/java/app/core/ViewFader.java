package app.core;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewFader {

	/**
	 * Animates the view's alpha to the target value over 300 ms, unless it is already there.
	 *
	 * @param v
	 *            the view to fade
	 * @param alpha
	 *            the target alpha value in 0..1
	 */
	public static void setAlphaAnimated(View v, float alpha) {
		// Differences up to 0.01 are skipped, e.g. current 0.995 with target 1.0 starts no
		// animation.
		if (Math.abs(v.getAlpha() - alpha) > 0.01f) {
			ObjectAnimator a = ObjectAnimator.ofFloat(v, View.ALPHA, alpha);
			a.setDuration(300);
			a.start();
		}
	}
}
