package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;

public final class IdentificationViews {

    public final ActionButton2 headerView;
    public final Toolbar nextButton;
    public final CoordinatorLayout rootLayout;
    public final ActionButton2 titleView;

    /**
     * Arguments follow constructor order, titleView before headerView, not the field order.
     * Swapping them still compiles, since both are ActionButton2.
     */
    public IdentificationViews(CoordinatorLayout rootLayout, ActionButton2 titleView, ActionButton2 headerView, Toolbar nextButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerView = headerView;
        this.nextButton = nextButton;
    }
}
