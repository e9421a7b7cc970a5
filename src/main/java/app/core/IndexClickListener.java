/*
 * Turns a view click into a callback that carries a fixed index, so one callback can serve many
 * views and still tell which one was tapped.
 */
package app.core;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    final IndexClickCallback callback;
    final int index;

    public interface IndexClickCallback {
        void onIndexSelected(int i);
    }

    public IndexClickListener(IndexClickCallback indexClickCallback, int i) {
        this.callback = indexClickCallback;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The clicked view is ignored; only the stored index reaches the callback.
        this.callback.onIndexSelected(this.index);
    }
}
