package app.core;

import androidx.lifecycle.ViewModel;

/**
 * What a payment request detail screen keeps across configuration changes
 * (PaymentRequestDetailedBaseFragment.viewModelDelegate): the progress model its layouts bind and
 * the presenter that loads, refreshes, shares and deletes the request. Cleared with the screen.
 */
public final class ViewModuleComponent extends ViewModel {
    public final ProgressViewModel progressViewModel;
    public final PaymentRequestDetailedPresenter paymentRequestDetailedPresenter;

    public ViewModuleComponent(PaymentRequestDetailedViewModel progressViewModel,
            PaymentRequestDetailedPresenter paymentRequestDetailedPresenter) {
        this.progressViewModel = progressViewModel;
        this.paymentRequestDetailedPresenter = paymentRequestDetailedPresenter;
    }

    @Override
    protected void onCleared() {
        paymentRequestDetailedPresenter.clear();
        super.onCleared();
    }
}
