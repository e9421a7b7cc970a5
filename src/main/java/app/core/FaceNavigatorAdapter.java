/*
 * Adapts the face-verification navigator contract to the app's two navigators. Moving to another
 * section goes through the onboarding navigator's verification pipeline, and leaving goes through
 * the activity navigator.
 */
package app.core;

final class FaceNavigatorAdapter implements FaceVerificationContracts.FaceNavigator {

    private final ActivityNavigator navigator;

    private final OnboardingNavigator router;

    FaceNavigatorAdapter(final ActivityNavigator navigator, final OnboardingNavigator router) {
        this.navigator = navigator;
        this.router = router;
    }

    @Override
    public final void navigateTo(final UserProfile userProfile,
            final Class<? extends BaseFlowFragment> nextSectionClass) {
        // The target section class goes to the pipeline together with the profile.
        router.showSubFragment(router.navigationResult.verificationPipeline(userProfile, nextSectionClass),
                userProfile);
    }

    @Override
    public final void exit(final UserProfile userProfile) {
        navigator.navigateToActivity(userProfile);
    }
}
