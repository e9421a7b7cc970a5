package app.core;

/**
 * The customer's products for the payment requests (missing from the first commit): the accounts
 * a payment request can be paid into come from the agreements repository.
 */
public final class ProductsManager {
    public final Repository agreementsRepository;

    public ProductsManager(Repository agreementsRepository) {
        this.agreementsRepository = agreementsRepository;
    }
}
