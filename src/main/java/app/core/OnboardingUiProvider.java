/*
 * Creates the UI mediators for onboarding. Each call returns a new instance, and only the form
 * mediator receives the activity provider.
 */
package app.core;

final class OnboardingUiProvider implements UiProvider {

    private final ActivityProvider activityProvider;

    OnboardingUiProvider(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public final NavigationConfig createFormMediator() {
        return new FormMediatorImpl(activityProvider);
    }

    @Override
    public final ScannerMediator createScannerMediator() {
        return new ScannerMediatorImpl();
    }

    @Override
    public final ResultMediator createResultMediator() {
        return new ResultMediatorImpl();
    }
}
