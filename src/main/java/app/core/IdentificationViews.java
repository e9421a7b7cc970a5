package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;

public final class IdentificationViews {

    public final ActionButton headerView;
    public final Toolbar nextButton;
    public final CoordinatorLayout rootLayout;
    public final ActionButton titleView;

    /**
     * Arguments follow constructor order, titleView before headerView, not the field order.
     * Swapping them still compiles, since both are ActionButton.
     */
    public IdentificationViews(CoordinatorLayout rootLayout, ActionButton titleView, ActionButton headerView, Toolbar nextButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerView = headerView;
        this.nextButton = nextButton;
    }
}
