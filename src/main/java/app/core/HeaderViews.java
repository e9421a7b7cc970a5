/*
 * Groups a header's root CoordinatorLayout, ActionButton title and Toolbar close button in final
 * fields set once by the constructor, whose argument order differs from the declarations.
 */
package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.appcompat.widget.Toolbar;

public final class HeaderViews {

    public final Toolbar closeButton;
    public final CoordinatorLayout rootLayout;
    public final ActionButton titleView;

    public HeaderViews(CoordinatorLayout rootLayout, ActionButton titleView, Toolbar closeButton) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.closeButton = closeButton;
    }
}
