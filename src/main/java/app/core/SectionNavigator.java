/*
 * Result view for verification. It forwards finishing to the fragment tagged "SectionTag", which
 * must implement VerificationFragment.Listener, and passes a loaded profile to the activity
 * navigator.
 */
package app.core;

import java.util.Objects;

final class SectionNavigator implements VerificationContracts.ResultView {

    private final ActivityNavigator navigator;

    private final BaseFlowFragment fragment;

    SectionNavigator(final BaseFlowFragment fragment, final ActivityNavigator navigator) {
        this.fragment = fragment;
        this.navigator = navigator;
    }

    /**
     * A missing fragment manager or tagged fragment throws NullPointerException, and a fragment of
     * another type throws ClassCastException.
     */
    @Override
    public final void showIdle() {
        ((VerificationFragment.Listener) Objects.requireNonNull(
                ((BaseFlowFragment) Objects.requireNonNull(
                        fragment.getFragmentManager()).findFragmentByTag(
                        "SectionTag"))))
                .onFinish();
    }

    @Override
    public final void showModel(final UserProfile userProfile) {
        navigator.navigateToActivity(userProfile);
    }
}
