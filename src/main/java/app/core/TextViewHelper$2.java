/*
 * Runnable that makes a view easier to tap by installing a touch delegate on its parent, so
 * touches just above the view reach it.
 */
package app.core;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public final class TextViewHelper$2 implements Runnable {
	final View parentView;

	final View clickAreaView;

	public TextViewHelper$2(View clickArea, View parent) {
		clickAreaView = clickArea;
		parentView = parent;
	}

	@Override
	public final void run() {
		// extend the touch area upwards by the view's own height
		Rect r = new Rect();
		// The hit rect is in the parent's coordinates and depends on layout, so this must run
		// after both views are laid out; with top 100 and height 40 the delegate area starts at
		// 60.
		clickAreaView.getHitRect(r);
		r.top -= clickAreaView.getHeight();
		// A parent holds a single touch delegate, so this replaces any earlier one.
		parentView.setTouchDelegate(new TouchDelegate(r, clickAreaView));
	}
}
