package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.INGApplication;
import com.webtrekk.webtrekksdk.Webtrekk;

/**
 * Dagger module of the analytics (com.brarerix.mobile.analytics); its provide methods are called
 * by the Analytics*Factory classes. providePageParameterFactory and provideAnalytics, which those
 * factories also name, are not here yet: the classes they build from do not stand in the tree.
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

    public ParameterFactory provideParameterFactory(PageParameterFactory pageParameterFactory, Resources resources) {
        return new TrackingParameterFactoryImpl(pageParameterFactory, resources);
    }
}
