/*
 * Dagger factory that assembles a CampaignTracker from an AnalyticsService, a
 * CampaignParameterFactory and a WebtrekkInitializer. It reads one provider for each and hands the
 * three values to the module's provideCampaignTracker.
 */
package app.core;

import com.brarerix.mobile.analytics.campaigntracking.AnalyticsCampaignTrackingModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CampaignTrackingProviderFactory implements Factory<CampaignTracker> {
    private final AnalyticsCampaignTrackingModule module;
    private final Provider<WebtrekkInitializer> webtrekkInitializerProvider;
    private final Provider<CampaignParameterFactory> parameterFactoryProvider;
    private final Provider<AnalyticsService> trackingFactoryProvider;

    /**
     * Parameters arrive as service, parameter factory, initializer, which differs from the field
     * declaration order above, so the assignments match by name rather than position.
     */
    private CampaignTrackingProviderFactory(AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule, Provider<AnalyticsService> provider, Provider<CampaignParameterFactory> provider2, Provider<WebtrekkInitializer> provider3) {
        this.module = analyticsCampaignTrackingModule;
        this.trackingFactoryProvider = provider;
        this.parameterFactoryProvider = provider2;
        this.webtrekkInitializerProvider = provider3;
    }

    public static CampaignTrackingProviderFactory create(AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule, Provider<AnalyticsService> provider, Provider<CampaignParameterFactory> provider2, Provider<WebtrekkInitializer> provider3) {
        return new CampaignTrackingProviderFactory(analyticsCampaignTrackingModule, provider, provider2, provider3);
    }

    @Override
    public final CampaignTracker get() {
        // Each provider is read on every call, in the order the module method expects. A null
        // tracker from the module raises a NullPointerException with the message shown.
        return Objects.requireNonNull(this.module.provideCampaignTracker(this.trackingFactoryProvider.get(), this.parameterFactoryProvider.get(), this.webtrekkInitializerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
