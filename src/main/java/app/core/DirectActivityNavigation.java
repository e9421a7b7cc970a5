package app.core;

import androidx.fragment.app.FragmentActivity;

/**
 * Base class for fragment navigation components that need access communicate with an activity.
 */
@Deprecated
public abstract class DirectActivityNavigation implements FragmentNavigation {
    /**
     * A strong reference keeps the activity reachable while this object lives.
     */
    public final FragmentActivity activity;

    public DirectActivityNavigation(FragmentActivity activity) {
        this.activity = activity;
    }

}
