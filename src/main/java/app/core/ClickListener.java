/*
 * Binds a fixed position to a click handler, so one PositionCallback can serve many views and
 * learn which one was clicked; the clicked View is ignored.
 */
package app.core;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    final PositionCallback callback;
    final int position;

    public interface PositionCallback {
        void onPositionClicked(int i);
    }

    public ClickListener(PositionCallback positionCallback, int i) {
        this.callback = positionCallback;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onPositionClicked(this.position);
    }
}
