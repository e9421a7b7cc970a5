package app.core;

import java.util.List;

import oneapp.mobilepayments.R;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.functions.Consumer;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;",
        "kotlin.jvm.PlatformType", "response", "", "accept",
        "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;)V", "<anonymous>"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0006\u001a\u00020\u00032\u000e\u0010\u0002\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0004\u0010\u0005")
final class ProductsResponseConsumer<T> implements Consumer {
    final ListDigitizableProductsPresenter presenter;

    ProductsResponseConsumer(ListDigitizableProductsPresenter listDigitizableProductsPresenter) {
        this.presenter = listDigitizableProductsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        DigitizableProductsResponse digitizableProductsResponse = (DigitizableProductsResponse) obj;
        ListDigitizableProductsContract.View listDigitizableProductsView = this.presenter.view;
        if (listDigitizableProductsView != null) {
            listDigitizableProductsView.hideLoadingIndicator();
            if (digitizableProductsResponse.isDigitizationAllowed) {
                List<DigitizableProduct> list = digitizableProductsResponse.digitizableProducts;
                if (list.isEmpty()) {
                    this.presenter.onNoDigitizableProductsAvailable.invoke();
                    return;
                }
                ListDigitizableProductsContract.View listDigitizableProductsView2 = this.presenter.view;
                if (listDigitizableProductsView2 != null) {
                    listDigitizableProductsView2.sendAnalyticsEventNumberOfProducts(list.size());
                    if (list.size() == 1) {
                        // a single product is selected without asking the user
                        this.presenter.onDigitizableProductAutoSelected.invoke(digitizableProductsResponse.digitizableProducts.get(0));
                        this.presenter.analytics.trackEvent(R.string.analytics_event_product_auto_selected, R.string.analytics_category_digitizable_products);
                    } else {
                        ListDigitizableProductsContract.View listDigitizableProductsView3 = this.presenter.view;
                        if (listDigitizableProductsView3 != null) {
                            listDigitizableProductsView3.showDigitizableProducts(digitizableProductsResponse.digitizableProducts);
                        } else {
                            throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                        }
                    }
                } else {
                    throw new IllegalStateException("Presenter cannot be accessed when in detached state");
                }
            } else {
                if (Intrinsics.areEqual((Object) digitizableProductsResponse.notDigitizableReason, (Object) "CUSTOMER_TOO_YOUNG")) {
                    this.presenter.onCustomerTooYoung.invoke();
                } else {
                    this.presenter.onDigitizationNotAllowed.invoke();
                }
            }
        } else {
            throw new IllegalStateException("Presenter cannot be accessed when in detached state");
        }
    }
}
