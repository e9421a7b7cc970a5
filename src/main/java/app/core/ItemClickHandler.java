/*
 * Turns a click on any view into a position callback, using the position fixed when the handler
 * was built.
 */
package app.core;

import android.view.View;

public final class ItemClickHandler implements View.OnClickListener {
    final PositionCallback callback;
    final int position;

    public interface PositionCallback {
        void onPositionSelected(int position);
    }

    public ItemClickHandler(PositionCallback positionCallback, int position) {
        this.callback = positionCallback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Because the position is captured at construction, a view rebound to another position
        // needs a new handler.
        this.callback.onPositionSelected(this.position);
    }
}
