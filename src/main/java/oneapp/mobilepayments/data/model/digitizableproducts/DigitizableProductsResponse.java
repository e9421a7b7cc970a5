package oneapp.mobilepayments.data.model.digitizableproducts;

import java.util.List;

/**
 * The backend's answer to which card products the customer may add to the mobile wallet; when
 * digitization is not allowed at all, notDigitizableReason says why.
 */
public final class DigitizableProductsResponse {
    public final List<DigitizableProduct> digitizableProducts;
    public final boolean isDigitizationAllowed;
    public final String notDigitizableReason;

    public DigitizableProductsResponse(List<DigitizableProduct> digitizableProducts, boolean isDigitizationAllowed, String notDigitizableReason) {
        this.digitizableProducts = digitizableProducts;
        this.isDigitizationAllowed = isDigitizationAllowed;
        this.notDigitizableReason = notDigitizableReason;
    }

    /** The same response with other products. */
    public static DigitizableProductsResponse copy(DigitizableProductsResponse response, List<DigitizableProduct> digitizableProducts) {
        return new DigitizableProductsResponse(digitizableProducts, response.isDigitizationAllowed, response.notDigitizableReason);
    }
}
