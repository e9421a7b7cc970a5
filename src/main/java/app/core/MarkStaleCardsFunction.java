package app.core;

import java.util.ArrayList;

import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "p1", "invoke", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;)Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "<anonymous>"}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\u00020\u00002\u0006\u0010\u0001\u001a\u00020\0\u00a2\u0006\u0004\b\u0002\u0010\u0003")
public final class MarkStaleCardsFunction extends FunctionReference implements Function1 {
    public MarkStaleCardsFunction(DigitizableProductsDataManager digitizableProductsDataManager) {
        super(1, digitizableProductsDataManager, DigitizableProductsDataManager.class, "markStaleCards", "markStaleCards$payments_release(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;)Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        DigitizableProductsResponse digitizableProductsResponse = (DigitizableProductsResponse) obj;
        Intrinsics.checkNotNullParameter(digitizableProductsResponse, "p1");
        DigitizableProductsDataManager digitizableProductsDataManager = (DigitizableProductsDataManager) this.receiver;
        Intrinsics.checkNotNullParameter(digitizableProductsResponse, "digitizableProductsResponse");
        Intrinsics.checkNotNullParameter(digitizableProductsResponse, "digitizableProductsResponse");
        Iterable<DigitizableProduct> iterable = digitizableProductsResponse.digitizableProducts;
        ArrayList digitizedCards = new ArrayList<>();
        for (DigitizableProduct digitizableProduct : iterable) {
            kotlin.collections.CollectionsKt.addAll(digitizedCards, digitizableProduct.digitizedCards);
        }
        digitizableProductsDataManager.cardsDataManager.markStaleCards(digitizedCards);
        return digitizableProductsResponse;
    }
}
