/*
 * Holds a coordinator layout with its action button and content panel as public final references,
 * set once by the constructor and never reassigned.
 */
package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class BindingViewHolder {
    public final ActionButton actionButton;
    public final ContentPanel contentPanel;
    public final CoordinatorLayout coordinatorLayout;

    public BindingViewHolder(CoordinatorLayout coordinatorLayout, ActionButton actionButton, ContentPanel contentPanel) {
        this.coordinatorLayout = coordinatorLayout;
        this.actionButton = actionButton;
        this.contentPanel = contentPanel;
    }
}
