/*
 * Adapts one shared click callback to View.OnClickListener: each instance keeps a fixed integer
 * and passes it to the callback on every click, so a single callback can tell several views apart.
 */
package app.core;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    final ClickCallback callback;
    final int position;

    public interface ClickCallback {
        void onViewClick(int position);
    }

    public ClickHandler(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is fixed at construction, so the callback learns only which listener fired
        // and never which View instance was clicked.
        this.callback.onViewClick(this.position);
    }
}
