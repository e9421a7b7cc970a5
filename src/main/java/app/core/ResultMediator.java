package app.core;

/** The onboarding run's Result mediator (UiProvider.createResultMediator); nothing calls into it yet. */
public interface ResultMediator {
}
