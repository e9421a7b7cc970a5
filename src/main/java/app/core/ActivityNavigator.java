/*
 * Starts activities that leave the current screen, using a NavigationConfig to pick the target
 * class. The two navigateTo methods replace the host: each starts the target with an added intent
 * flag and then finishes the host activity. navigateForResult keeps the host and sends the result
 * back through the held fragment.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;

public final class ActivityNavigator {
    private final Activity activity;
    private final Fragment fragmentManager;
    private final NavigationConfig navigationFactory;

    public ActivityNavigator(final Activity activity, final Fragment fragmentManager, final NavigationConfig navigationFactory) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
        this.navigationFactory = navigationFactory;
    }

    public final void navigateToStartActivity() {
        final Intent intent = new Intent((Context)this.activity, (Class)this.navigationFactory.getStartActivity());
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        // finish runs after startActivity, so the target is already requested when this activity
        // closes and back does not return to it.
        this.activity.finish();
    }

    public final void navigateForResult(final BaseException captureRequest, final int requestCode) {
        final Intent intent = new FlowNavigator(this.navigationFactory).navigate(this.activity, captureRequest).intent;
        // Started through the fragment rather than the activity, so the result for this
        // requestCode is delivered to that fragment.
        this.fragmentManager.startActivityForResult(intent, requestCode);
    }

    public final void navigateToActivity(final UserProfile userProfile) {
        final Intent intent = new Intent((Context)this.activity, (Class)this.navigationFactory.getActivityFor(userProfile));
        intent.addFlags(67108864);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
