package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new IdinError on every get() over the analytics the provider gives then.
 */
public final class IdinErrorFactory implements Factory<IdinError> {
    private final Provider<Analytics> analyticsProvider;

    private IdinErrorFactory(Provider<Analytics> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    public static IdinErrorFactory create(Provider<Analytics> analyticsProvider) {
        return new IdinErrorFactory(analyticsProvider);
    }

    @Override
    public final IdinError get() {
        return new IdinError(this.analyticsProvider.get());
    }
}
