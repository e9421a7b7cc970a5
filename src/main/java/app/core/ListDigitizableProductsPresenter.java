package app.core;

import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import io.reactivex.Single;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/ui/listdigitizableproducts/ListDigitizableProductsPresenter;",
        "Loneapp/mobilepayments/ui/base/RxPresenter;",
        "Loneapp/mobilepayments/ui/listdigitizableproducts/ListDigitizableProductsContract$View;",
        "Loneapp/mobilepayments/ui/listdigitizableproducts/ListDigitizableProductsContract$Presenter;",
        "Lio/reactivex/functions/Consumer;",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;",
        "onDigitizableProductsRetrieved", "()Lio/reactivex/functions/Consumer;", "",
        "onDigitizableProductsRetrievalFailed",
        "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;", "digitizableProduct", "",
        "onDigitizableProductSelected", "(Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProduct;)V",
        "onUserCanceledLoading", "()V", "listDigitizableProducts", "onViewAttached", "Lkotlin/Function0;",
        "Lkotlin/jvm/functions/Function0;", "Lkotlin/Function1;", "onDigitizableProductAutoSelected",
        "Lkotlin/jvm/functions/Function1;",
        "Loneapp/mobilepayments/data/manager/digitizableproduct/DigitizableProductsDataManager;",
        "digitizableProductsDataManager",
        "Loneapp/mobilepayments/data/manager/digitizableproduct/DigitizableProductsDataManager;", "onCustomerTooYoung",
        "Lcom/brarerix/mobile/module/analytics/Analytics;", "analytics", "Lcom/brarerix/mobile/module/analytics/Analytics;",
        "onNoDigitizableProductsAvailable", "Ljava/lang/Exception;", "Lkotlin/Exception;",
        "onListDigitizableProductsFailed", "onDigitizationNotAllowed", "Lio/reactivex/Single;", "",
        "isBusinessCustomer", "Lio/reactivex/Single;", "<init>",
        "(Lcom/brarerix/mobile/module/analytics/Analytics;Loneapp/mobilepayments/data/manager/digitizableproduct/DigitizableProductsDataManager;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function0;Lio/reactivex/Single;)V",
        "payments_release"}, d1 = "\0f\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0003\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\b\u0005\b\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003B\u009d\u0001\u0012\u0006\u0010\u001d\u001a\u00020\u001c\u0012\u0006\u0010\u0019\u001a\u00020\u0018\u0012\u0012\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\f0\u0015\u0012\u0012\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\f0\u0015\u0012\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\f0\u0013\u0012\f\u0010#\u001a\b\u0012\u0004\u0012\u00020\f0\u0013\u0012\f\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\f0\u0013\u0012\u0016\u0010\"\u001a\u0012\u0012\b\u0012\u00060 j\u0002`!\u0012\u0004\u0012\u00020\f0\u0015\u0012\f\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\f0\u0013\u0012\f\u0010&\u001a\b\u0012\u0004\u0012\u00020%0$\u00a2\u0006\u0004\b(\u0010)J\u0015\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J\u0015\u0010\t\u001a\b\u0012\u0004\u0012\u00020\b0\u0004H\u0002\u00a2\u0006\u0004\b\t\u0010\u0007J\u0017\u0010\r\u001a\u00020\f2\u0006\u0010\u000b\u001a\u00020\nH\u0016\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\u000f\u0010\u0010J\r\u0010\u0011\u001a\u00020\f\u00a2\u0006\u0004\b\u0011\u0010\u0010J\u000f\u0010\u0012\u001a\u00020\fH\u0016\u00a2\u0006\u0004\b\u0012\u0010\u0010R\u001c\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\f0\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0014R\"\u0010\u0016\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\f0\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0016\u0010\u0017R\u0016\u0010\u0019\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u001c\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\f0\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001b\u0010\u0014R\u0016\u0010\u001d\u001a\u00020\u001c8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001d\u0010\u001eR\u001c\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020\f0\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001f\u0010\u0014R&\u0010\"\u001a\u0012\u0012\b\u0012\u00060 j\u0002`!\u0012\u0004\u0012\u00020\f0\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\"\u0010\u0017R\"\u0010\r\u001a\u000e\u0012\u0004\u0012\u00020\n\u0012\u0004\u0012\u00020\f0\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u0017R\u001c\u0010#\u001a\b\u0012\u0004\u0012\u00020\f0\u00138\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b#\u0010\u0014R\u001c\u0010&\u001a\b\u0012\u0004\u0012\u00020%0$8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b&\u0010'\u00a8\u0006*")
public final class ListDigitizableProductsPresenter extends RxPresenter2<ListDigitizableProductsContract.View> {
    final DigitizableProductsDataManager digitizableProductsDataManager;
    final Analytics analytics;
    final Single<Boolean> isBusinessCustomer;
    final Function1<DigitizableProduct, Unit> onDigitizableProductSelected;
    final Function0<Unit> onDigitizationNotAllowed;
    final Function1<DigitizableProduct, Unit> onDigitizableProductAutoSelected;
    final Function0<Unit> onCustomerTooYoung;
    final Function1<Exception, Unit> onListDigitizableProductsFailed;
    final Function0<Unit> onNoDigitizableProductsAvailable;
    final Function0<Unit> onUserCanceledLoading;

    public ListDigitizableProductsPresenter(Analytics analytics, DigitizableProductsDataManager digitizableProductsDataManager, Function1<? super DigitizableProduct, Unit> onDigitizableProductSelected, Function1<? super DigitizableProduct, Unit> onDigitizableProductAutoSelected, Function0<Unit> onNoDigitizableProductsAvailable, Function0<Unit> onDigitizationNotAllowed, Function0<Unit> onCustomerTooYoung, Function1<? super Exception, Unit> onListDigitizableProductsFailed, Function0<Unit> onUserCanceledLoading, Single<Boolean> isBusinessCustomer) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(digitizableProductsDataManager, "digitizableProductsDataManager");
        Intrinsics.checkNotNullParameter(onDigitizableProductSelected, "onDigitizableProductSelected");
        Intrinsics.checkNotNullParameter(onDigitizableProductAutoSelected, "onDigitizableProductAutoSelected");
        Intrinsics.checkNotNullParameter(onNoDigitizableProductsAvailable, "onNoDigitizableProductsAvailable");
        Intrinsics.checkNotNullParameter(onDigitizationNotAllowed, "onDigitizationNotAllowed");
        Intrinsics.checkNotNullParameter(onCustomerTooYoung, "onCustomerTooYoung");
        Intrinsics.checkNotNullParameter(onListDigitizableProductsFailed, "onListDigitizableProductsFailed");
        Intrinsics.checkNotNullParameter(onUserCanceledLoading, "onUserCanceledLoading");
        Intrinsics.checkNotNullParameter(isBusinessCustomer, "isBusinessCustomer");
        this.analytics = analytics;
        this.digitizableProductsDataManager = digitizableProductsDataManager;
        this.onDigitizableProductSelected = (Function1<DigitizableProduct, Unit>) onDigitizableProductSelected;
        this.onDigitizableProductAutoSelected = (Function1<DigitizableProduct, Unit>) onDigitizableProductAutoSelected;
        this.onNoDigitizableProductsAvailable = onNoDigitizableProductsAvailable;
        this.onDigitizationNotAllowed = onDigitizationNotAllowed;
        this.onCustomerTooYoung = onCustomerTooYoung;
        this.onListDigitizableProductsFailed = (Function1<Exception, Unit>) onListDigitizableProductsFailed;
        this.onUserCanceledLoading = onUserCanceledLoading;
        this.isBusinessCustomer = isBusinessCustomer;
    }

    @Override
    public final void onViewAttached() {
    }

    /** The attached view, or null while detached. */
    public final ListDigitizableProductsContract.View getAttachedView() {
        return this.view;
    }

    /** Runs the single with its result and error going to the two callbacks, disposed with the view. */
    public final <T> void subscribe(Single<T> single, Function1<? super T, Unit> onSuccess, Function1<? super Throwable, Unit> onError) {
        subscribeSingle(single, onSuccess::invoke, onError::invoke);
    }

    /**
     * The products the customer can add as mobile payment cards; a business customer may not add any
     * (BusinessCustomerNotAllowedException, passed on by onDigitizableProductsFailed).
     */
    public final Single<DigitizableProductsResponse> listDigitizableProducts(boolean isBusinessCustomer) {
        return (Single<DigitizableProductsResponse>) new BusinessCustomerCheckMapper(this).apply(isBusinessCustomer);
    }

    /** The products came in: see ProductsResponseConsumer (none, one auto-selected, a list, or not allowed). */
    public final void onDigitizableProductsListed(DigitizableProductsResponse response) {
        new ProductsResponseConsumer<DigitizableProductsResponse>(this).accept(response);
    }

    /** Loading the products failed: see ListProductsErrorConsumer. */
    public final void onDigitizableProductsFailed(Throwable error) {
        new ListProductsErrorConsumer<Throwable>(this).accept(error);
    }

    /** The user picked this product. */
    public final void onDigitizableProductSelected(DigitizableProduct digitizableProduct) {
        onDigitizableProductSelected.invoke(digitizableProduct);
    }

    /** The user cancelled the loading: the disposables are dropped and the flow is told. */
    public final void onUserCanceledLoading() {
        compositeDisposable.clear();
        onUserCanceledLoading.invoke();
    }
}
