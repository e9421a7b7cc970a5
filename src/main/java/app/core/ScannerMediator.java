package app.core;

/** The onboarding run's Scanner mediator (UiProvider.createScannerMediator); nothing calls into it yet. */
public interface ScannerMediator {
}
