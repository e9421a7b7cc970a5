package app.core;

import java.util.ArrayList;
import java.util.Collection;

import oneapp.mobilepayments.data.matrix.cards.PaymentCard;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/manager/digitizableproduct/DigitizableProductsDataManager;", "",
        "Loneapp/mobilepayments/data/matrix/cards/PaymentCard;", "paymentCard", "", "isCardDisplayed",
        "(Loneapp/mobilepayments/data/matrix/cards/PaymentCard;)Z", "Lio/reactivex/Single;",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "getDigitizableProducts",
        "()Lio/reactivex/Single;", "digitizableProductsResponse", "markStaleCards$payments_release",
        "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;)Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;",
        "markStaleCards", "response", "filterOutNonDigitizableProducts$payments_release",
        "filterOutNonDigitizableProducts", "filterOutProductsWithCardOnDevice$payments_release",
        "filterOutProductsWithCardOnDevice",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;", "digitizableProduct",
        "hasCardOnDevice$payments_release",
        "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;)Z", "hasCardOnDevice", "",
        "Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCard;", "digitizedCards$payments_release",
        "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;)Ljava/util/List;",
        "digitizedCards", "Loneapp/mobilepayments/data/source/remote/RxRemoteApiService;", "rxRemoteApiService",
        "Loneapp/mobilepayments/data/source/remote/RxRemoteApiService;",
        "Loneapp/mobilepayments/data/matrix/cards/MatrixCardRepository;", "matrixCardRepository",
        "Loneapp/mobilepayments/data/matrix/cards/MatrixCardRepository;",
        "Loneapp/mobilepayments/data/manager/cards/CardsDataManager;", "cardsDataManager",
        "Loneapp/mobilepayments/data/manager/cards/CardsDataManager;", "<init>",
        "(Loneapp/mobilepayments/data/source/remote/RxRemoteApiService;Loneapp/mobilepayments/data/matrix/cards/MatrixCardRepository;Loneapp/mobilepayments/data/manager/cards/CardsDataManager;)V",
        "payments_release"}, d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u001f\u001a\u00020\u001e\u0012\u0006\u0010\"\u001a\u00020!\u0012\u0006\u0010%\u001a\u00020$\u00a2\u0006\u0004\b'\u0010(J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\u0013\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0007\u00a2\u0006\u0004\b\t\u0010\nJ\u0017\u0010\u000e\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\bH\u0001\u00a2\u0006\u0004\b\f\u0010\rJ\u0017\u0010\u0011\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\bH\u0001\u00a2\u0006\u0004\b\u0010\u0010\rJ\u0017\u0010\u0013\u001a\u00020\b2\u0006\u0010\u000f\u001a\u00020\bH\u0001\u00a2\u0006\u0004\b\u0012\u0010\rJ\u0017\u0010\u0018\u001a\u00020\u00042\u0006\u0010\u0015\u001a\u00020\u0014H\u0001\u00a2\u0006\u0004\b\u0016\u0010\u0017J\u001d\u0010\u001d\u001a\b\u0012\u0004\u0012\u00020\u001a0\u00192\u0006\u0010\u000b\u001a\u00020\bH\u0001\u00a2\u0006\u0004\b\u001b\u0010\u001cR\u0016\u0010\u001f\u001a\u00020\u001e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010 R\u0016\u0010\"\u001a\u00020!8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010#R\u0016\u0010%\u001a\u00020$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b%\u0010&\u00a8\u0006)")
public final class DigitizableProductsDataManager {
    private final MatrixCardRepository matrixCardRepository;
    public final RxRemoteRepository rxRemoteApiService;
    final CardsDataManager cardsDataManager;

    public DigitizableProductsDataManager(RxRemoteRepository rxRemoteApiService, MatrixCardRepository matrixCardRepository, CardsDataManager cardsDataManager) {
        Intrinsics.checkNotNullParameter(rxRemoteApiService, "rxRemoteApiService");
        Intrinsics.checkNotNullParameter(matrixCardRepository, "matrixCardRepository");
        Intrinsics.checkNotNullParameter(cardsDataManager, "cardsDataManager");
        this.rxRemoteApiService = rxRemoteApiService;
        this.matrixCardRepository = matrixCardRepository;
        this.cardsDataManager = cardsDataManager;
    }

    /**
     * The products the customer can still add to this device: the backend's list, after the wallet's
     * cards that the backend no longer knows are marked stale, without the products digitization is not
     * allowed for and without those that already have a card on the device.
     */
    public final Single<DigitizableProductsResponse> getDigitizableProducts() {
        return rxRemoteApiService.getDigitizableProducts()
                .map(this::markStaleCards$payments_release)
                .map(DigitizableProductsDataManager::filterOutNonDigitizableProducts$payments_release)
                .map(this::filterOutProductsWithCardOnDevice$payments_release);
    }

    /** Marks the wallet's cards that none of the products' digitized cards stands for (CardsDataManager.markStaleCards). */
    public final DigitizableProductsResponse markStaleCards$payments_release(DigitizableProductsResponse digitizableProductsResponse) {
        ArrayList<oneapp.mobilepayments.data.model.digitizedcards.DigitizedCard> digitizedCards = new ArrayList<>();
        for (DigitizableProduct digitizableProduct : digitizableProductsResponse.digitizableProducts) {
            digitizedCards.addAll(digitizableProduct.digitizedCards);
        }
        cardsDataManager.markStaleCards(digitizedCards);
        return digitizableProductsResponse;
    }

    /** The response without the products that already have a displayed card on this device. */
    public final DigitizableProductsResponse filterOutProductsWithCardOnDevice$payments_release(DigitizableProductsResponse response) {
        ArrayList<DigitizableProduct> products = new ArrayList<>();
        for (DigitizableProduct product : response.digitizableProducts) {
            if (!hasCardOnDevice$payments_release(product)) {
                products.add(product);
            }
        }
        return DigitizableProductsResponse.copy(response, products);
    }

    public static DigitizableProductsResponse filterOutNonDigitizableProducts$payments_release(DigitizableProductsResponse digitizableProductsResponse) {
        Intrinsics.checkNotNullParameter(digitizableProductsResponse, "response");
        Iterable<DigitizableProduct> products = digitizableProductsResponse.digitizableProducts;
        ArrayList<DigitizableProduct> allowedProducts = new ArrayList<>();
        for (DigitizableProduct product : products) {
            if (product.isDigitizationAllowed) {
                allowedProducts.add(product);
            }
        }
        return DigitizableProductsResponse.copy(digitizableProductsResponse, allowedProducts);
    }

    public final boolean hasCardOnDevice$payments_release(DigitizableProduct digitizableProduct) {
        Intrinsics.checkNotNullParameter(digitizableProduct, "digitizableProduct");
        String productId = digitizableProduct.productId;
        // Cards on the device whose name carries this product's id
        ArrayList<HceCardApi> productCards = new ArrayList<>();
        for (HceCardApi matrixCard : this.matrixCardRepository.getHceCards()) {
            String cardName = matrixCard.getVersion();
            if (Intrinsics.areEqual(MatrixCardRepository.parseCardName(cardName).get("ProductId"), productId)) {
                productCards.add(matrixCard);
            }
        }
        ArrayList<PaymentCard> paymentCards = new ArrayList<>(productCards.size());
        for (HceCardApi matrixCard : productCards) {
            paymentCards.add(this.matrixCardRepository.toPaymentCard(matrixCard));
        }
        // Only cards in one of the mapped states count as displayed
        Collection<PaymentCard> displayedCards = new ArrayList<>();
        for (PaymentCard paymentCard : paymentCards) {
            switch (CardStateSwitchMap3.$SwitchMap$app$core$PaymentCard$State[paymentCard.state.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    displayedCards.add(paymentCard);
                    break;
                default:
                    break;
            }
        }
        return !CollectionsKt.toList(displayedCards).isEmpty();
    }
}
