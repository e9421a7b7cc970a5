package app.core;

/** The ResultMediator that OnboardingUiProvider creates. */
final class ResultMediatorImpl implements ResultMediator {
}
