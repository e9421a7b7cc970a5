package app.core;

import com.brarerix.mobile.module.onboarding.sections.introduction.usp.UspFragment;

/**
 * Component of the pricing introduction (UspFragment), built per fragment from the run's
 * OnboardingModule and a NavigationModule (OnboardingComponentImpl is its generated form).
 */
public interface UspComponent extends OnboardingComponent {

    UserProfile getProfile();

    OnboardingAnalytics getSettings();

    void injectUspFragment(UspFragment fragment);
}
