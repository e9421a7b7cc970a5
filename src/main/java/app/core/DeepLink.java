package app.core;

/**
 * What the host made of an internal product shop link (ProductShopFragment.getValidatedDeepLink):
 * the details of a product of the shop, or an address the host opens itself.
 */
public abstract class DeepLink {
    private DeepLink() {
    }

    public static final class ProductDetails extends DeepLink {
        public final String productId;

        public ProductDetails(String productId) {
            this.productId = productId;
        }
    }

    public static final class External extends DeepLink {
        public static final External INSTANCE = new External();

        private External() {
        }
    }
}
