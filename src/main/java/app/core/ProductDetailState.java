package app.core;

/**
 * State of the product details screen (oneapp.productshop product details, observed by
 * ProductDetailsFragment.kt): loading, done with the product's details, or failed.
 */
public abstract class ProductDetailState {

    /** The details are being fetched. */
    public static final class Loading extends ProductDetailState {
        public static final Loading INSTANCE = new Loading();

        private Loading() {
        }
    }

    /** The details were fetched. */
    public static final class Done extends ProductDetailState {
        public final ProductDetail productDetails;
        /** The rows the details list shows for these details (set by the presenter). */
        public final java.util.List<? extends ProductDetailsSectionItem> products;

        public Done(ProductDetail productDetails) {
            this(productDetails, java.util.Collections.<ProductDetailsSectionItem>emptyList());
        }

        public Done(ProductDetail productDetails, java.util.List<? extends ProductDetailsSectionItem> products) {
            this.productDetails = productDetails;
            this.products = products;
        }
    }

    /** Fetching the details failed. */
    public static final class Error extends ProductDetailState {
        public final Throwable cause;

        public Error(Throwable cause) {
            this.cause = cause;
        }
    }
}
