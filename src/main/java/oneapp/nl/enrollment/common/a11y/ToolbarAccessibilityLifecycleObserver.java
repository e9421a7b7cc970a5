package oneapp.nl.enrollment.common.a11y;

import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Moves the accessibility focus to a screen's toolbar each time the screen resumes, so screen
 * readers start reading a new enrollment screen at its title.
 */
public final class ToolbarAccessibilityLifecycleObserver implements LifecycleEventObserver {
    private final Toolbar toolbar;

    public ToolbarAccessibilityLifecycleObserver(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            toolbar.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }
}
