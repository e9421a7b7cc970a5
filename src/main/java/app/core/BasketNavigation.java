package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

/**
 * Navigation of the legacy basket approval screen (BasketListActivity): follows the flow's
 * current step. Back at the basket list the screens above it are popped.
 */
public final class BasketNavigation implements Observer<FlowStep> {
    private final FragmentActivity activity;
    private final ActivityLauncher launcher;
    private final Intent playStorePageIntent;
    private final BasketComponent component;

    public BasketNavigation(FragmentActivity activity, ActivityLauncher launcher, Intent playStorePageIntent, BasketComponent component) {
        this.activity = activity;
        this.launcher = launcher;
        this.playStorePageIntent = playStorePageIntent;
        this.component = component;
    }

    @Override
    public void onChanged(FlowStep step) {
        if (step instanceof FlowStep.BasketList) {
            this.activity.getSupportFragmentManager().popBackStack("basketListFragment", 0);
        }
    }
}
