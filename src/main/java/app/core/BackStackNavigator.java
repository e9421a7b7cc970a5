/*
 * Reports and unwinds a fragment activity's support back stack. isActive is true while at least
 * one entry is stacked, and refresh pops the top entry only in that case, so on an empty stack it
 * does nothing.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public final class BackStackNavigator implements NavigationToggle {
    private final FragmentActivity activity;

    public BackStackNavigator(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean isActive() {
        int size = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        return size > 0;
    }

    @Override
    public final void refresh() {
        int size = this.activity.getSupportFragmentManager().getBackStackEntryCount();
        if (size > 0) {
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            // popBackStack only queues the pop, so the entry count stays the same until the
            // fragment manager runs it.
            supportFragmentManager.popBackStack();
        }
    }
}
