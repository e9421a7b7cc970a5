/*
 * Base receiver that registers itself with the LocalBroadcastManager of its activity, using the
 * filter a subclass builds in createIntentFilter. The registered flag makes register and
 * unregister idempotent, so repeated calls in either direction do nothing.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class ActivityBroadcastReceiver<T extends FragmentActivity> extends BroadcastReceiver implements ReceiverRegistration {

    public final T activity;

    public boolean registered = false;

    public ActivityBroadcastReceiver(T activity) {

        super();

        this.activity = activity;
    }

    @Override
    public final void register() {
        // Returning early keeps the same receiver from being registered a second time.
        if (registered) {
            return;
        }
        LocalBroadcastManager.getInstance(activity).registerReceiver(
                this,
                createIntentFilter()
        );
        registered = true;
    }

    protected abstract IntentFilter createIntentFilter();

    @Override
    public final void unregister() {
        if (!registered) {
            return;
        }
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(
                this
        );
        registered = false;
    }

}
