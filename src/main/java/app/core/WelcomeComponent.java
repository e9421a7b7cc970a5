package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import oneapp.nl.activation.welcome.dagger.WelcomeModule;

/**
 * The welcome feature's component (oneapp.nl.activation.welcome.dagger): what its steps get from
 * WelcomeModule. One navigation dispatcher per component, shared by all steps of the welcome
 * conversation; the analytics track through the app's tracker.
 */
public final class WelcomeComponent {
    private final NavigationDispatcher3 navigation;
    private final WelcomeAnalytics analytics;

    public WelcomeComponent(WelcomeModule module, Analytics tracker, Context context) {
        Intrinsics.checkNotNullParameter(module, "module");
        Intrinsics.checkNotNullParameter(tracker, "analytics");
        Intrinsics.checkNotNullParameter(context, "context");
        this.navigation = NavigationDispatcherFactory.create(module).get();
        this.analytics = module.provideAnalytics(tracker, context);
    }

    /** Builds the component from the app's component (tracker) and the given context. */
    public static WelcomeComponent create(ApplicationComponent2 applicationComponent, Context context) {
        Intrinsics.checkNotNullParameter(applicationComponent, "applicationComponent");
        return new WelcomeComponent(new WelcomeModule(), applicationComponent.analytics(), context.getApplicationContext());
    }

    public final NavigationDispatcher3 navigation() {
        return navigation;
    }

    public final WelcomeAnalytics analytics() {
        return analytics;
    }
}
