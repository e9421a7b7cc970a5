/*
 * Abstract navigation base that holds a strong reference to the activity given at construction and
 * returns it unchanged from getActivity.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

@Deprecated
public abstract class ActivityBoundNavigation implements FragmentNavigation {

    private final FragmentActivity activity;
    public ActivityBoundNavigation(FragmentActivity activity) {
        this.activity = activity;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }
}
