package app.core;

import java.util.List;

import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;

/**
 * The screen listing the products (debit cards) the user can add as a mobile payment card
 * (oneapp.mobilepayments.ui.listdigitizableproducts.ListDigitizableProductsContract).
 */
public interface ListDigitizableProductsContract {

    interface View {
        void showLoadingIndicator();

        void hideLoadingIndicator();

        void showDigitizableProducts(List<DigitizableProduct> digitizableProducts);

        void sendAnalyticsEventNumberOfProducts(int numberOfProducts);
    }
}
