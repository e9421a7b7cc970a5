package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Holds the three views of a content layout. Each view is passed in by the caller.
 */
public final class BindingViewHolder {
    public final ActionButton2 actionButton;
    public final ContentPanel contentPanel;
    public final CoordinatorLayout coordinatorLayout;

    public BindingViewHolder(CoordinatorLayout coordinatorLayout, ActionButton2 actionButton, ContentPanel contentPanel) {
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.contentPanel = contentPanel;
    }
}
