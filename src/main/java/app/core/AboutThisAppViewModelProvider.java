/*
 * Builds a new about-screen view model each time it is invoked, taking analytics from the stored
 * application component. Each call creates one navigator and hands it to both the use case and the
 * view model, so they share it. The tracker type depends on whether the shared session state
 * reports active at that moment.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AboutThisAppViewModelProvider extends Lambda<AboutThisAppViewModel> implements Function0<AboutThisAppViewModel> {
    final ApplicationComponent applicationComponent;

    AboutThisAppViewModelProvider(ApplicationComponent applicationComponent) {
        super(0);
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final AboutThisAppViewModel invoke() {
        AboutThisAppNavigator aboutThisAppNavigator = new AboutThisAppNavigator();
        // the shared session state holder is created on first access
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        BaseAboutAnalyticsTracker aboutAnalyticsTracker;
        // Checked on each invocation, so a view model built while inactive keeps its
        // NoopAnalyticsTracker even if the session later becomes active.
        if (SessionStateHolder.instance.state.isActive()) {
            Analytics analytics = this.applicationComponent.analytics();
            Intrinsics.checkNotNullExpressionValue(analytics, "analytics()");
            aboutAnalyticsTracker = new AboutAnalyticsTracker(analytics);
        } else {
            Analytics analytics = this.applicationComponent.analytics();
            Intrinsics.checkNotNullExpressionValue(analytics, "analytics()");
            aboutAnalyticsTracker = new NoopAnalyticsTracker(analytics);
        }
        return new AboutThisAppViewModel(new AboutThisAppUseCase(aboutThisAppNavigator, aboutAnalyticsTracker), aboutThisAppNavigator);
    }
}
