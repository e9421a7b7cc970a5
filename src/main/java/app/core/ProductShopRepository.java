package app.core;

/** The product shop's repository (ProductShopViewModelParams): the backend api of the shop. */
public final class ProductShopRepository {
    public final ProductShopApi api;

    public ProductShopRepository(ProductShopApi api) {
        this.api = api;
    }

    /** The repository over the injector's backend and shop configuration. */
    public static ProductShopRepository from(ProductShopInternalInjector injector) {
        return new ProductShopRepository(new ProductShopApi(injector.backendCommunication, injector.config.baseUrl,
                injector.config.environment, injector.config.locale, injector.config.channel));
    }
}
