/*
 * Holds the response mapper, request factory and resource provider it was built with, as public
 * final fields set once in its constructor; it declares no methods of its own.
 */
package app.core;

/**
 * FeatureFlags2 built from its response mapper, request factory and resources
 * (INGApplicationModule.provideFeatureFlags).
 */
public final class ReactiveClientImpl implements FeatureFlags2 {
    public final ResponseMapper responseMapper;
    public final ReactiveRequestFactory requestFactory;
    public final ResourceProvider resourceProvider;

    public ReactiveClientImpl(ResponseMapper responseMapper, ReactiveRequestFactory requestFactory, ResourceProvider resourceProvider) {
        this.responseMapper = responseMapper;
        this.requestFactory = requestFactory;
        this.resourceProvider = resourceProvider;
    }
}
