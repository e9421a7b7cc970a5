package app.core;

import androidx.lifecycle.ViewModel;

/** View model of ShowRefundFragment: the interactor confirming the refund and the state it posts. */
public final class RefundViewModel extends ViewModel {
    public final RefundInteractor interactor;
    public final RefundStateHolder stateHolder;

    public RefundViewModel(RefundInteractor interactor, RefundStateHolder stateHolder) {
        this.interactor = interactor;
        this.stateHolder = stateHolder;
    }

    @Override
    protected void onCleared() {
        interactor.clear();
    }
}
