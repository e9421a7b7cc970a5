package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.INGApplication;
import com.webtrekk.webtrekksdk.Webtrekk;

/**
 * Dagger module of the analytics (com.brarerix.mobile.analytics); its provide methods are called
 * by the Analytics*Factory classes.
 */
public class AnalyticsModule {

    public SecureAnalyticsActivityTracker provideSecureAnalyticsActivityTracker(Analytics analytics) {
        return new SecureAnalyticsActivityTracker(analytics);
    }

    /** The Webtrekk client is the SDK's single instance. */
    public Webtrekk provideAnalyticsClient() {
        return Webtrekk.getInstance();
    }

    public AnalyticsService provideAnalyticsService(Webtrekk client) {
        return new AnalyticsService(client);
    }

    public WebtrekkInitializer provideWebtrekkInitializer(AnalyticsService analyticsService, INGApplication application) {
        return new WebtrekkInitializer(analyticsService, application);
    }

    /**
     * The app's analytics: Webtrekk while the login session has analytics, nothing otherwise, each
     * call also left as an error reporting breadcrumb.
     */
    public Analytics provideAnalytics(AnalyticsService analyticsService, ParameterFactory parameterFactory, ErrorReporting errorReporting, WebtrekkInitializer webtrekkInitializer, INGApplication application) {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        Analytics analytics = new SessionBasedAnalytics(new WebtrekkAnalytics(application, analyticsService, parameterFactory), new TransferInteractor(), SessionStateHolder.instance, webtrekkInitializer);
        return new BreadcrumbsRecordingAnalytics(application, analytics, errorReporting);
    }

    public PageParameterFactory providePageParameterFactory(SubscriptionsService subscriptionsService, INGApplication application, DispatcherProvider2 dispatcherProvider) {
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        return new PageParameterFactory(application, SessionStateHolder.instance, subscriptionsService, new ExperimentsManager());
    }

    public ParameterFactory provideParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        return new TrackingParameterFactoryImpl(pageParameterFactory, resources);
    }
}
