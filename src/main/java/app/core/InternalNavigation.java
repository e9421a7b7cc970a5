package app.core;

/**
 * Where the product shop goes next (oneapp.productshop.internal.feature.InternalNavigation):
 * a selected list item, a product's details, the Minna dialog or the Minna dialog in its
 * consent state.
 */
public abstract class InternalNavigation {

    private InternalNavigation() {
    }

    public static final class ProductSelection extends InternalNavigation {
        public final ProductShopItem productShopItem;

        public ProductSelection(ProductShopItem productShopItem) {
            this.productShopItem = productShopItem;
        }
    }

    public static final class ProductDetails extends InternalNavigation {
        public final String productId;

        public ProductDetails(String productId) {
            this.productId = productId;
        }
    }

    public static final class MinnaDialog extends InternalNavigation {
        public static final MinnaDialog INSTANCE = new MinnaDialog();

        private MinnaDialog() {
        }
    }

    public static final class MinnaConsent extends InternalNavigation {
        public static final MinnaConsent INSTANCE = new MinnaConsent();

        private MinnaConsent() {
        }
    }
}
