package app.core;

/**
 * The onboarding run's UI side (OnboardingModule's uiMediator): creates the mediators of the
 * onboarding screens. The form mediator is the run's NavigationConfig, which picks the activity a
 * profile's progress calls for. OnboardingUiProvider implements it.
 */
public interface UiProvider {

    NavigationConfig createFormMediator();

    ScannerMediator createScannerMediator();

    ResultMediator createResultMediator();
}
