package app.core;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ExceptionMessageFormatterFactory implements Factory<ExceptionMessageFormatter> {
    private final Provider<ExceptionResourcesResolver> resourcesResolverProvider;
    private final Provider<ExceptionConfigMapper> mapperProvider;

    private ExceptionMessageFormatterFactory(Provider<ExceptionResourcesResolver> resourcesResolverProvider, Provider<ExceptionConfigMapper> mapperProvider) {
        this.resourcesResolverProvider = resourcesResolverProvider;
        this.mapperProvider = mapperProvider;
    }

    public static ExceptionMessageFormatterFactory create(Provider<ExceptionResourcesResolver> resourcesResolverProvider, Provider<ExceptionConfigMapper> mapperProvider) {
        return new ExceptionMessageFormatterFactory(resourcesResolverProvider, mapperProvider);
    }

    @Override
    public ExceptionMessageFormatter get() {
        return new ExceptionMessageFormatter(resourcesResolverProvider.get(), mapperProvider.get());
    }
}
