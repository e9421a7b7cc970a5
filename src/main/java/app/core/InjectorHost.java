package app.core;

/**
 * An activity that holds the onboarding component its fragments are injected from.
 */
public interface InjectorHost {

    OnboardingComponent getInjector();
}
