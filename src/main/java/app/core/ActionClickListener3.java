/*
 * Turns a view click into a call on an ActionListener, passing the position fixed at construction,
 * so one callback can serve several clickable views.
 */
package app.core;

import android.view.View;

public final class ActionClickListener3 implements View.OnClickListener {

    final ActionListener callback;
    final int position;

    public ActionClickListener3(ActionListener callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        this.callback.onAction(this.position);
    }


    public interface ActionListener {
        void onAction(int position);
    }
}
