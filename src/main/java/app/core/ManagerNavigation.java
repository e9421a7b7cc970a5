package app.core;

import java.lang.ref.WeakReference;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Base class for fragment navigation components that need access communicate with a fragment manager.
 */
@Deprecated
public abstract class ManagerNavigation implements FragmentNavigation {
    public final FragmentManager fragmentManager;
    public final WeakReference<FragmentActivity> activityRef;

    public ManagerNavigation(FragmentActivity activity) {
        // Held weakly, so get() returns null once the activity has been collected.
        this.activityRef = new WeakReference<>(activity);
        // Read once here and held strongly, unlike the activity.
        this.fragmentManager = activity.getSupportFragmentManager();
    }

}
