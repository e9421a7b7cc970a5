/*
 * Click listener that calls a ClickHandler's onAction with the fixed index given at construction.
 * One handler can then serve several views and tell them apart by that number.
 */
package app.core;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    final int index;
    final ClickHandler listener;

    public ClickForwarder(ClickHandler listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        listener.onAction(index);
    }

    public interface ClickHandler {
        public void onAction(int action);
    }
}
