package app.core;

import java.util.AbstractCollection;

/**
 * Active while the back stack has entries; refresh pops the top entry.
 */
public final class BackStackNavigator implements NavigationToggle {
    private final SupportFragmentActivity activity;

    public BackStackNavigator(SupportFragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final boolean isActive() {
        AbstractCollection backStack = this.activity.getSupportFragmentManager().backStack;
        int size;
        if (backStack != null) {
            size = backStack.size();
        } else {
            size = 0;
        }
        return size > 0;
    }

    @Override
    public final void refresh() {
        AbstractCollection backStack = this.activity.getSupportFragmentManager().backStack;
        int size;
        if (backStack != null) {
            size = backStack.size();
        } else {
            size = 0;
        }
        if (size > 0) {
            SupportFragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            // No name and id -1 with flags 0 pops only the top entry. It runs asynchronously and
            // state loss is not allowed.
            supportFragmentManager.popBackStack();
        }
    }
}
