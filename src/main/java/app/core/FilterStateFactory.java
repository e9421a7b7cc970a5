/*
 * Dagger factory that builds a new FilterState on every get() call, pulling a fresh value from
 * each of its three providers at that moment. FilterState receives them in the order menu router,
 * analytics helper, terms store, which differs from the order the fields are declared in.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FilterStateFactory implements Factory<FilterState>
{
    private final Provider<ServiceMenuRouter> hubData;
    private final Provider<ServiceTermsStore> analytics;
    private final Provider<ServiceAnalyticsHelper> itemSource;
    
    private FilterStateFactory(final Provider<ServiceMenuRouter> hubData, final Provider<ServiceAnalyticsHelper> itemSource, final Provider<ServiceTermsStore> analytics) {
        this.hubData = hubData;
        this.itemSource = itemSource;
        this.analytics = analytics;
    }
    
    public static FilterStateFactory create(final Provider<ServiceMenuRouter> provider, final Provider<ServiceAnalyticsHelper> provider2, final Provider<ServiceTermsStore> provider3) {
        return new FilterStateFactory(provider, provider2, provider3);
    }
    
    @Override
    public final FilterState get() {
        return new FilterState(this.hubData.get(), this.itemSource.get(), this.analytics.get());
    }
}
