package app.core;

import kotlin.jvm.functions.Function1;

/** What the ProductShopViewModel is built from (ProductShopFragment). */
public final class ProductShopViewModelParams {
    public final ProductShopRepository repository;
    public final DispatcherProvider dispatcherProvider;
    public final Function1<? super Link.Internal, ? extends DeepLink> deepLinkValidator;

    public ProductShopViewModelParams(ProductShopRepository repository, DispatcherProvider dispatcherProvider,
            Function1<? super Link.Internal, ? extends DeepLink> deepLinkValidator) {
        this.repository = repository;
        this.dispatcherProvider = dispatcherProvider;
        this.deepLinkValidator = deepLinkValidator;
    }
}
