package app.core;

import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;

/**
 * Keeps the digitizable products screen's presenter across configuration changes
 * (ListDigitizableProductsFragment builds it through builder().build(...)).
 */
public final class ListDigitizableProductsViewModel extends ViewModel {
    public final ListDigitizableProductsPresenter presenter;

    public ListDigitizableProductsViewModel(ListDigitizableProductsPresenter presenter) {
        this.presenter = presenter;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCleared() {
        presenter.compositeDisposable.clear();
        super.onCleared();
    }

    public static final class Builder {
        public ListDigitizableProductsViewModel build(Analytics analytics, DigitizableProductsDataManager digitizableProductsDataManager,
                Function1<? super DigitizableProduct, Unit> onDigitizableProductSelected,
                Function1<? super DigitizableProduct, Unit> onDigitizableProductAutoSelected,
                Function0<Unit> onNoDigitizableProductsAvailable, Function0<Unit> onDigitizationNotAllowed,
                Function0<Unit> onCustomerTooYoung, Function1<? super Exception, Unit> onListDigitizableProductsFailed,
                Function0<Unit> onUserCanceledLoading, Single<Boolean> isBusinessCustomer) {
            return new ListDigitizableProductsViewModel(new ListDigitizableProductsPresenter(analytics, digitizableProductsDataManager,
                    onDigitizableProductSelected, onDigitizableProductAutoSelected, onNoDigitizableProductsAvailable,
                    onDigitizationNotAllowed, onCustomerTooYoung, onListDigitizableProductsFailed, onUserCanceledLoading,
                    isBusinessCustomer));
        }
    }
}
