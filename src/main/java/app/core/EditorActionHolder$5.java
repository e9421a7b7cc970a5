/*
 * Editor action listener that passes each action on to the holder's listener list and runs the
 * stored Runnable once if any of them accepts it.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public final class EditorActionHolder$5 implements OnEditorActionListener {
	public EditorActionHolder$5(EditorActionHolder holder, Runnable runnable) {
		this.holder = holder;
		another = runnable;
	}

	final Runnable another;
	final EditorActionHolder holder;

	@Override
	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Listeners are asked in list order and the loop stops at the first true, so later
		// listeners never see an accepted action; with an empty list the result is false and the
		// view keeps its default handling.
		for (OnEditorActionListener other : holder.listeners) {
			if (other.onEditorAction(v, actionId, event)) {
				another.run();
				return true;
			}
		}
		return false;
	}
}
