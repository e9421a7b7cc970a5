package app.core;

@Metadata(c = {1, 4, 2}, d = {"", "isBusinessCustomer", "Lio/reactivex/SingleSource;",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "kotlin.jvm.PlatformType",
        "apply", "(Ljava/lang/Boolean;)Lio/reactivex/SingleSource;", "<anonymous>"}, e = "\0\u0012\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0007\u001a*\u0012\u000e\b\u0001\u0012\n \u0004*\u0004\u0018\u00010\u00030\u0003 \u0004*\u0014\u0012\u000e\b\u0001\u0012\n \u0004*\u0004\u0018\u00010\u00030\u0003\u0018\u00010\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\n\u00a2\u0006\u0004\b\u0005\u0010\u0006")
final class BusinessCustomerCheckMapper<T, R> implements Function {
    final ListDigitizableProductsPresenter presenter;

    BusinessCustomerCheckMapper(ListDigitizableProductsPresenter listDigitizableProductsPresenter) {
        this.presenter = listDigitizableProductsPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        Boolean isBusinessCustomer = (Boolean) obj;
        Intrinsics.a((Object) isBusinessCustomer, "isBusinessCustomer");
        if (isBusinessCustomer.booleanValue()) {
            Single error = Single.error(new BusinessCustomerNotAllowedException());
            Intrinsics.e((Object) error, "Single.error(BusinessCus\u2026merNotAllowedException())");
            return error;
        }
        DigitizableProductsDataManager digitizableProductsDataManager = this.presenter.digitizableProductsDataManager;
        Single products = Single.a(new DigitizableProductsCall(digitizableProductsDataManager.rxRemoteApiService));
        Intrinsics.e((Object) products, "Single.fromCallable { re\u2026etDigitizableProducts() }");
        Single filteredProducts = products.e(new FunctionAdapter2(new MarkStaleCardsFunction(digitizableProductsDataManager))).e(new FunctionAdapter2(new FilterNonDigitizableFunction(digitizableProductsDataManager))).e(new FunctionAdapter2(new FilterOutCardOnDeviceFunction(digitizableProductsDataManager)));
        Intrinsics.e((Object) filteredProducts, "rxRemoteApiService\n     \u2026ProductsWithCardOnDevice)");
        return filteredProducts;
    }
}
