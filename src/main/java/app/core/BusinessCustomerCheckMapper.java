package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import io.reactivex.functions.Function;
import io.reactivex.Single;

@Metadata(mv = {1, 4, 2}, d2 = {"", "isBusinessCustomer", "Lio/reactivex/SingleSource;",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "kotlin.jvm.PlatformType",
        "apply", "(Ljava/lang/Boolean;)Lio/reactivex/SingleSource;", "<anonymous>"}, d1 = "\0\u0012\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0007\u001a*\u0012\u000e\b\u0001\u0012\n \u0004*\u0004\u0018\u00010\u00030\u0003 \u0004*\u0014\u0012\u000e\b\u0001\u0012\n \u0004*\u0004\u0018\u00010\u00030\u0003\u0018\u00010\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006")
final class BusinessCustomerCheckMapper<T, R> implements Function {
    final ListDigitizableProductsPresenter presenter;

    BusinessCustomerCheckMapper(ListDigitizableProductsPresenter listDigitizableProductsPresenter) {
        this.presenter = listDigitizableProductsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean isBusinessCustomer = (Boolean) obj;
        Intrinsics.checkNotNullParameter((Object) isBusinessCustomer, "isBusinessCustomer");
        if (isBusinessCustomer.booleanValue()) {
            Single error = Single.error(new BusinessCustomerNotAllowedException());
            Intrinsics.checkNotNullExpressionValue((Object) error, "Single.error(BusinessCus\u2026merNotAllowedException())");
            return error;
        }
        DigitizableProductsDataManager digitizableProductsDataManager = this.presenter.digitizableProductsDataManager;
        Single products = Single.fromCallable(new DigitizableProductsCall(digitizableProductsDataManager.rxRemoteApiService));
        Intrinsics.checkNotNullExpressionValue((Object) products, "Single.fromCallable { re\u2026etDigitizableProducts() }");
        Single filteredProducts = products.map(new FunctionAdapter2(new MarkStaleCardsFunction(digitizableProductsDataManager))).map(new FunctionAdapter2(new FilterNonDigitizableFunction(digitizableProductsDataManager))).map(new FunctionAdapter2(new FilterOutCardOnDeviceFunction(digitizableProductsDataManager)));
        Intrinsics.checkNotNullExpressionValue((Object) filteredProducts, "rxRemoteApiService\n     \u2026ProductsWithCardOnDevice)");
        return filteredProducts;
    }
}
