/*
 * Turns a no-argument callback into a view click listener: every click runs the callback given to
 * the constructor, whichever view was clicked.
 */
package app.core;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {

    /**
     * Callback that returns nothing.
     */
    public interface ClickCallback {
        /**
         * Called when the view is clicked.
         */
        void onAction();
    }

    final ClickCallback callback;

    public CallbackClickListener(ClickCallback clickCallback) {
        this.callback = clickCallback;
        this.position = 1;
    }

    final int position;

    @Override
    public final void onClick(View v) {
        callback.onAction();
    }
}
