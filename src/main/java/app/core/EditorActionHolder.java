/*
 * Pairs a TextView with an ordered list of editor-action matchers. RunOnMatchListener asks each
 * matcher in holder.listeners in turn. On the first one that accepts, it runs its Runnable once
 * and returns true to consume the event; with no match or an empty list it returns false.
 * DoneActionListener matches by action id and EnterKeyListener by key event, and neither reads its
 * holder.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.ArrayList;
import java.util.List;

public final class EditorActionHolder {
	public final TextView textView;
	/**
	 * RunOnMatchListener walks this list in insertion order, and the first match wins.
	 */
	public final List<OnEditorActionListener> listeners = new ArrayList<>(2);

	public EditorActionHolder(TextView textView) {
		this.textView = textView;
	}

	public static final class DoneActionListener implements OnEditorActionListener {
		final EditorActionHolder holder;
		final int otherActionId;

		public DoneActionListener(EditorActionHolder holder, int actionResId) {
			this.holder = holder;
			// the passed action id is not used; action 6 (done) is always matched
			otherActionId = 6;
		}

		@Override
		public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
			return actionId == otherActionId;
		}
	}

	public static final class EnterKeyListener implements OnEditorActionListener {
		final EditorActionHolder holder;

		public EnterKeyListener(EditorActionHolder holder) {
			this.holder = holder;
		}

		/**
		 * Only the key-down half of an Enter press is accepted, so one press does not trigger
		 * RunOnMatchListener twice.
		 */
		@Override
		public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
			// accept only an Enter key-down event
			return event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
		}
	}

	public static final class RunOnMatchListener implements OnEditorActionListener {
		/**
		 * The holder must be the one whose list the matchers were added to, because that list is
		 * read again on every event.
		 */
		public RunOnMatchListener(EditorActionHolder holder, Runnable runnable) {
			this.holder = holder;
			another = runnable;
		}

		final Runnable another;
		final EditorActionHolder holder;

		@Override
		public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			for (OnEditorActionListener other : holder.listeners) {
				if (other.onEditorAction(v, actionId, event)) {
					another.run();
					return true;
				}
			}
			return false;
		}
	}
}
