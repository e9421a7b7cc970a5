package app.core;

/**
 * Base class for fragment navigation components that need access communicate with an activity.
 */
@Deprecated
public abstract class DirectActivityNavigation implements FragmentNavigation {
    /**
     * A strong reference keeps the activity reachable while this object lives.
     */
    public final gl activity;

    public DirectActivityNavigation(gl activity) {
        this.activity = activity;
    }

}
