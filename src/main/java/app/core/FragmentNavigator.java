/*
 * Replaces whatever fragment is in the fragment_container view with the given fragment, and can
 * record that swap on the back stack under the caller's tag.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import oneapp.nl.enrollment.registration.R;

public final class FragmentNavigator {
    static final void navigateToFragment(FragmentManager fragmentManager, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        int containerViewId = R.id.fragment_container;
        if (containerViewId != 0) {
            transaction.replace(containerViewId, fragment, tag);
            if (addToBackStack) {
                if (!transaction.isAddToBackStackAllowed()) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                } else {
                    // The tag doubles as the back-stack entry name, so popping the back stack by
                    // that name can undo this replacement.
                    transaction.addToBackStack(tag);
                }
            }
            // commit() schedules the transaction, so the new fragment is not in place when this
            // method returns.
            transaction.show(fragment).commit();
            return;
        }
        throw new IllegalArgumentException("Must use non-zero containerViewId");
    }
}
