package app.core;

import java.lang.ref.WeakReference;

@Deprecated
public abstract class WeakActivityNavigation implements FragmentNavigation {
    /**
     * Weak, so callers must null-check get() after the activity is collected.
     */
    private final WeakReference<gl> activityRef;
    private final gz fragmentManager;
    public WeakActivityNavigation(gl activity) {
        this.activityRef = new WeakReference<>(activity);
        // Captured at construction and held strongly, so it outlives the weak activity reference.
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public final WeakReference<gl> getActivityRef() {
        return activityRef;
    }

    public final gz getFragmentManager() {
        return fragmentManager;
    }
}
