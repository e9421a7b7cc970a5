package app.core;

/** What MinnaSubscriptionViewModel is built from: the product shop repository (and the analytics clicks go to). */
public final class MinnaSubscriptionViewModelDependencies {
    public final ProductShopRepository productShopRepository;

    /** Click tracking of the screen; null sends nothing. */
    public final Analytics analytics;

    public MinnaSubscriptionViewModelDependencies(ProductShopRepository productShopRepository) {
        this(productShopRepository, null);
    }

    public MinnaSubscriptionViewModelDependencies(ProductShopRepository productShopRepository, Analytics analytics) {
        this.productShopRepository = productShopRepository;
        this.analytics = analytics;
    }
}
