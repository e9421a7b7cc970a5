/*
 * Abstract navigation base that keeps the activity only through a weak reference, while the
 * fragment manager read from it at construction is held strongly.
 */
package app.core;

import java.lang.ref.WeakReference;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

@Deprecated
public abstract class WeakActivityNavigation implements FragmentNavigation {
    private final WeakReference<FragmentActivity> activityRef;
    private final FragmentManager fragmentManager;
    /**
     * The activity must be non-null because its support fragment manager is read right away.
     */
    public WeakActivityNavigation(FragmentActivity activity) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * get() on this reference returns null once the activity has been collected.
     */
    public final WeakReference<FragmentActivity> getActivityRef() {
        return activityRef;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }
}
