package app.core;

import androidx.lifecycle.ViewModel;

/** ViewModel of OrderFragment: keeps the form state and the delegate that talks to the iDEAL backend. */
public final class OrderViewModel extends ViewModel {
    public final OrderViewModelDelegate delegate;
    public final FormViewModel formViewModel;

    public OrderViewModel(OrderViewModelDelegate delegate, FormViewModel formViewModel) {
        this.delegate = delegate;
        this.formViewModel = formViewModel;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        delegate.cancel();
    }
}
