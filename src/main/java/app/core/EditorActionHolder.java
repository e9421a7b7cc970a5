/*
 * Pairs a TextView with an ordered list of editor action listeners, which the fan-out listener
 * asks in insertion order.
 */
package app.core;

import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import java.util.ArrayList;
import java.util.List;

public final class EditorActionHolder {
	public final TextView textView;
	public final List<OnEditorActionListener> listeners = new ArrayList<>(2);

	public EditorActionHolder(TextView textView) {
		this.textView = textView;
	}

}
