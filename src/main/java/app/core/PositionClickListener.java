/*
 * Turns a click on any view into a callback call that carries the position fixed at construction,
 * so one callback can serve many rows.
 */
package app.core;

import android.view.View;

/**
 * Pass position
 */
public final class PositionClickListener implements View.OnClickListener {
    final Callback callback;
    final int position;

    public PositionClickListener(Callback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onPositionClick(position);
    }

    public interface Callback {
        void onPositionClick(int position);
    }
}
