/*
 * Positive action of the WarningFragment confirmation dialog: it logs an analytics event, then
 * calls onRetry(true) on the fragment tagged "SectionTag".
 */
package app.core;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

final class RetryRunnable implements Runnable {

    final WarningFragment fragment;

    RetryRunnable(final WarningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        AppComponent.instance.analytics().trackOnboardingFiscalResidentYesConfirmEvent();
        final WarningFragment warningFragment = fragment;
        // A missing fragment manager throws NullPointerException here, after the analytics event
        // has already been sent.
        final BaseFlowFragment baseFlowFragment = (BaseFlowFragment) Objects.<FragmentManager>requireNonNull(warningFragment.getFragmentManager()).findFragmentByTag("SectionTag");
        // If the section fragment is missing or is not a RetryListener, nothing beyond the
        // analytics event happens.
        if (baseFlowFragment != null && baseFlowFragment instanceof WarningFragment.RetryListener) {
            ((WarningFragment.RetryListener) baseFlowFragment).onRetry(true);
        }
    }
}
