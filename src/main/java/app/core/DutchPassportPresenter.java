package app.core;

import kotlin.jvm.internal.Intrinsics;

/** Presenter of the welcome flow's Dutch-passport step: its view (events) and the step's analytics. */
public final class DutchPassportPresenter implements MvpPresenter {
    public final DutchPassportView events;
    public final WelcomeAnalytics analytics;

    public DutchPassportPresenter(DutchPassportView view, WelcomeAnalytics analytics) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        this.events = view;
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
