/*
 * Hosts the terms steps and switches between them in response to callbacks from its child screens.
 * Most moves go through navigateTo, which asks the onboarding navigator's legal pipeline for the
 * fragment to show, given the profile and a requested class. Continuing marks the terms as
 * accepted before requesting the store terms step. The mobile-banking view is instead pushed onto
 * the back stack directly. When the waiting screen reports, control passes to an activity chosen
 * from the profile.
 */
package app.core;

import androidx.fragment.app.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarerix.mobile.module.onboarding.R;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Hosts the terms flow and navigates between its sections.
 */
public class TermsFlowFragment extends BaseFlowFragment
		implements TermsSummaryFragment.TermsActionListener, StoreTermsFragment.StoreTermsListener,
		WaitingFragment.TimeoutListener {
	/**
	 * A refused mode change opens the close-flow dialog and is reported as handled; an allowed one
	 * is passed to the base class.
	 */
	@Override public final boolean onModeSelected(ShapeMode mode, boolean allowed) {
		if (!allowed) {
			showCloseFlowDialog();
			return true;
		} else {
			return super.onModeSelected(mode, true);
		}
	}

	@Override
	public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_terms_flow, container, false);
	}

	@Override public void onResume() {
		super.onResume();
		navigationListener.setMode(ShapeMode.CROSS);
	}

	@Override public final void onContinue() {
		UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
		// The flag is set before navigating, so the pipeline already sees the terms as accepted
		// when it picks the next fragment.
		profile.onboarding.termsAccepted = true;
		navigateTo(StoreTermsFragment.class);
	}

	@Override public final void onCancel() {
		navigateTo(TermsFlowFragment.class);
	}

	@Override public final void onShowSummary() {
		navigateTo(TermsSummaryFragment.class);
	}

	@Override public final void onShowMobileBanking() {
		// Bypasses the pipeline and adds the transaction to the back stack, so Back returns to the
		// current screen.
		Objects.requireNonNull(getFragmentManager()).beginTransaction()
				.addToBackStack(null)
				.replace(R.id.container, new TermsMobileBankingFragment(), "TermsMobileBankingFragment")
				.commit();
	}

	@Override public final void onTimeout() {
		new ActivityNavigator(getActivity(), this, AppComponent.instance.navigation().navigationFactory()).navigateToActivity(
				AppComponent.instance.modelSource().getUserProfile());
	}

	@Override public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
		// Only on first creation; after recreation the restored child fragment stays in place.
		if (savedInstanceState == null) {
			navigateTo(TermsFlowFragment.class);
		}
	}

	private void navigateTo(Class<? extends BaseFlowFragment> fragmentClass) {
		OnboardingNavigator navigator = createPresenter();
		UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
		// The pipeline may return a different fragment than the requested class, depending on the
		// profile.
		Fragment summary = navigator.navigationResult.legalPipeline(profile, fragmentClass);
		navigator.showSubFragment(summary, null);
	}
}
