/*
 * Forwards each view click to a shared callback along with the integer fixed at construction, so
 * one handler can serve several buttons.
 */
package app.core;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    final ClickCallback callback;
    final int action;

    public interface ClickCallback {
        void onButtonClick(int i);
    }

    public ClickDispatcher(ClickCallback clickCallback, int i) {
        this.callback = clickCallback;
        this.action = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.callback.onButtonClick(this.action);
    }
}
