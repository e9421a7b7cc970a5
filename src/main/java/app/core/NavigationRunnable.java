/*
 * Runnable posted to the main thread that asks the fragment's OnboardingNavigator for the pipeline
 * step that follows targetClass, using the shared user profile, and shows that sub-fragment.
 */
package app.core;

final class NavigationRunnable implements Runnable {
    final OnboardingFlowFragment outer;
    final Class targetClass;

    NavigationRunnable(OnboardingFlowFragment fragment, Class target) {
        this.outer = fragment;
        this.targetClass = target;
    }

    @Override
    public final void run() {
        OnboardingNavigator navigator = this.outer.createPresenter();
        UserProfile profile = AppComponent.instance.modelSource().getUserProfile();
        navigator.showSubFragment(navigator.navigationResult.onboardingPipeline(profile, targetClass), profile);
    }
}
