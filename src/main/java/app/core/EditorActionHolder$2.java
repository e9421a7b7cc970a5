package app.core;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public final class EditorActionHolder$2 implements OnEditorActionListener {
	final EditorActionHolder holder;
	final int otherActionId;

	public EditorActionHolder$2(EditorActionHolder holder, int actionResId) {
		this.holder = holder;
		// the passed action id is not used; action 6 (done) is always matched
		otherActionId = 6;
	}

	@Override
	public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// Matches by action id only; the key event is ignored here and may be null.
		return actionId == otherActionId;
	}
}
