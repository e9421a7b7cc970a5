/*
 * Confirm-dialog callback that, when shown, logs the user out to the login screen, but only if the
 * activity is the imported activity subclass; any other activity is left alone.
 */
package app.core;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.app.activities.INGMobileActivity;

final class ActivityRefreshAction implements ConfirmDialogCallback {
    final NavigationActionFactory navigationActionFactory;

    ActivityRefreshAction(NavigationActionFactory navigationActionFactory) {
        this.navigationActionFactory = navigationActionFactory;
    }

    @Override
    public final void show(FragmentActivity fragmentActivity) {
        if (fragmentActivity instanceof INGMobileActivity) {
            ((INGMobileActivity) fragmentActivity).logOutToLogin();
        }
    }
}
