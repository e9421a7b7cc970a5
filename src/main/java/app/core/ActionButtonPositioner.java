package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Moves the floating product action button of the details screen with the list: scrolling down
 * slides it out below the screen edge, scrolling up brings it back, and at the end of the list it
 * is always fully shown.
 */
public final class ActionButtonPositioner extends RecyclerView.OnScrollListener {
    private final View actionButton;

    public ActionButtonPositioner(View actionButton) {
        this.actionButton = actionButton;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float hidden = actionButton.getHeight() + actionButton.getPaddingBottom();
        float translation = Math.max(0f, Math.min(hidden, actionButton.getTranslationY() + dy));
        if (!recyclerView.canScrollVertically(1)) {
            translation = 0f;
        }
        actionButton.setTranslationY(translation);
    }
}
