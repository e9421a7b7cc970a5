/*
 * Editor action listener that counts an action as handled only when it comes with an Enter
 * key-down event; IME actions with no KeyEvent, and the Enter key-up, are left unhandled.
 */
package app.core;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public final class EditorActionHolder$3 implements OnEditorActionListener {
	final EditorActionHolder holder;

	public EditorActionHolder$3(EditorActionHolder holder) {
		this.holder = holder;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// accept only an Enter key-down event
		return event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
	}
}
