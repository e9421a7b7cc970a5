package app.core;

/** Presenter of the welcome flow's legal-age step: its view (model) and the step's analytics. */
public final class OfLegalAgeFragmentPresenter implements MvpPresenter {

    public final OfLegalAgeFragmentView model;

    public final WelcomeAnalytics analytics;

    public OfLegalAgeFragmentPresenter(OfLegalAgeFragmentView view, WelcomeAnalytics analytics) {
        this.model = view;
        this.analytics = analytics;
    }

    /** The step does its work on the user's answer; nothing to load. */
    @Override
    public void start() {
    }

    /** Holds no running work. */
    @Override
    public void clear() {
    }
}
