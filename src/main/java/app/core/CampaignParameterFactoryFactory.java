/*
 * Dagger factory that builds a CampaignParameterFactory from a PageParameterFactory and Android
 * Resources. It fetches each from its own provider and passes both to the campaign tracking
 * module.
 */
package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.analytics.campaigntracking.AnalyticsCampaignTrackingModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class CampaignParameterFactoryFactory implements Factory<CampaignParameterFactory> {
    private final Provider<PageParameterFactory> factoryProvider;
    private final AnalyticsCampaignTrackingModule module;
    private final Provider<Resources> resourcesProvider;

    /**
     * provider supplies the PageParameterFactory and provider2 the Resources; their differing type
     * arguments mean a swapped call to create does not compile.
     */
    private CampaignParameterFactoryFactory(AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule, Provider<PageParameterFactory> provider, Provider<Resources> provider2) {
        this.module = analyticsCampaignTrackingModule;
        this.factoryProvider = provider;
        this.resourcesProvider = provider2;
    }

    public static CampaignParameterFactoryFactory create(AnalyticsCampaignTrackingModule analyticsCampaignTrackingModule, Provider<PageParameterFactory> provider, Provider<Resources> provider2) {
        return new CampaignParameterFactoryFactory(analyticsCampaignTrackingModule, provider, provider2);
    }

    @Override
    public final CampaignParameterFactory get() {
        // Both providers are read on every get, in argument order. The module's result is checked,
        // so a null surfaces as a NullPointerException rather than reaching the caller.
        return Objects.requireNonNull(this.module.provideCampaignParameterFactory(this.factoryProvider.get(), this.resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
