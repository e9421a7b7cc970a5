package app.core;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Ties a toolbar's menu to a lifecycle: while it is resumed menu taps go to the action; paused, the
 * menu ignores taps; destroyed, the toolbar's listeners are released.
 */
public final class ToolbarBinder {
    private ToolbarBinder() {
    }

    public static void bind(Toolbar toolbar, Lifecycle lifecycle, Function1<MenuItem, Boolean> action) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    toolbar.setOnMenuItemClickListener(action::invoke);
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    toolbar.setOnMenuItemClickListener(null);
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    toolbar.setOnMenuItemClickListener(null);
                    toolbar.setNavigationOnClickListener(null);
                    lifecycle.removeObserver(this);
                }
            }
        });
        if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            toolbar.setOnMenuItemClickListener(action::invoke);
        }
    }
}
