package app.core;

/**
 * View state of the service hub screen, held by ServiceHubPresenter. The presenter of the first
 * commit only keeps it; the screen's fields are not part of the first commit.
 */
public final class ServiceHubViewState {
}
