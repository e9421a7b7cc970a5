/*
 * Binds a list position to a click: each click on the view reports the stored position to the
 * IndexClickListener given at construction.
 */
package app.core;

import android.view.View;

public final class IndexClickBinder implements View.OnClickListener {
    final IndexClickListener listener;
    final int position;

    public IndexClickBinder(IndexClickListener indexClickListener, int n) {
        this.listener = indexClickListener;
        // The position is fixed at construction, so a recycled view needs a new binder to report
        // its new index.
        this.position = n;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onIndexSelected(this.position);
    }

    public interface IndexClickListener {
        void onIndexSelected(int index);
    }
}
