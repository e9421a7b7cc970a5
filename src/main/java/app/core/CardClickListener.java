/*
 * Click listener that ignores which view was clicked and forwards every click to one
 * OnCardClickCallback; the only constructor fixes viewType at 1.
 */
package app.core;

import android.view.View;

public final class CardClickListener implements View.OnClickListener {
    final OnCardClickCallback callback;
    final int viewType;

    public interface OnCardClickCallback {
        void onCardClicked();
    }

    @Override
    public final void onClick(View view) {
        this.callback.onCardClicked();
    }

    public CardClickListener(OnCardClickCallback onCardClickCallback) {
        this.viewType = 1;
        this.callback = onCardClickCallback;
    }
}
