/*
 * Implements SectionView by forwarding loading, error and result display to the fragment tagged
 * "SectionTag" through ProofFragment.SectionCallback, and by handing showMessage to
 * JalleLorLauncher.
 */
package app.core;

import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import javax.annotation.Nonnull;

final class SectionViewImpl implements SectionContracts.SectionView {

    private final BaseFlowFragment fragment;

    SectionViewImpl(final BaseFlowFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each forwarding method throws NullPointerException when the fragment manager or the tagged
     * fragment is missing, and ClassCastException when that fragment is not a SectionCallback.
     */
    @Override
    public final void showLoading() {
        ((ProofFragment.SectionCallback) Objects.requireNonNull((BaseFlowFragment) Objects.<FragmentManager>requireNonNull(fragment.getFragmentManager()).findFragmentByTag("SectionTag"))).showLoading();
    }

    @Override
    public final void showError() {
        ((ProofFragment.SectionCallback) Objects.requireNonNull((BaseFlowFragment) Objects.<FragmentManager>requireNonNull(fragment.getFragmentManager()).findFragmentByTag("SectionTag"))).showError();
    }

    @Override
    public final void showResultData(@Nonnull final FaceResult result) {
        ((ProofFragment.SectionCallback) Objects.requireNonNull((BaseFlowFragment) Objects.<FragmentManager>requireNonNull(fragment.getFragmentManager()).findFragmentByTag("SectionTag"))).showResult(result);
    }

    @Override
    public final void showMessage(final String token) {
        // In mock mode the launcher casts this fragment to ProofFragment.
        JalleLorLauncher.start(fragment, token);
    }
}
