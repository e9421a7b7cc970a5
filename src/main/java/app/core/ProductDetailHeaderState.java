package app.core;

/**
 * State of the product details header (the header image and the floating product action): loaded
 * once the details are done. ProductDetailsFragment shows the call to action on Loaded; the
 * details binding shows the header image and hides the loading frame.
 */
public abstract class ProductDetailHeaderState {
    private ProductDetailHeaderState() {
    }

    public static final class Loaded extends ProductDetailHeaderState {
        public final ProductDetailState.Done detailState;

        public Loaded(ProductDetailState.Done detailState) {
            this.detailState = detailState;
        }
    }
}
