package app.core;

@Deprecated
public abstract class ActivityBoundNavigation implements FragmentNavigation {

    /**
     * Set once through the constructor and never replaced, so this object holds the activity
     * strongly.
     */
    private final gl activity;
    public ActivityBoundNavigation(gl activity) {
        this.activity = activity;
    }

    public final gl getActivity() {
        return activity;
    }
}
