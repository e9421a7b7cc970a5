package app.core;

/** The ScannerMediator that OnboardingUiProvider creates. */
final class ScannerMediatorImpl implements ScannerMediator {
}
