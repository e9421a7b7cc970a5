package app.core;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;

import oneapp.nl.enrollment.common.a11y.ToolbarAccessibilityLifecycleObserver;

/** Binds a toolbar's accessibility focus to the lifecycle of the screen's view (enrollment screens). */
public final class ToolbarAccessibilityBinder {
    private ToolbarAccessibilityBinder() {
    }

    public static void bind(Toolbar toolbar, LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new ToolbarAccessibilityLifecycleObserver(toolbar));
    }
}
