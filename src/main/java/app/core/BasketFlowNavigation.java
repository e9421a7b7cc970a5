package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * Navigation of the basket approval feature: the presenter posts the result the flow ended with;
 * the hosting screen observes it once (Consumable) and closes.
 */
public final class BasketFlowNavigation {
    private final MutableLiveData<Consumable<ApprovalResult>> mutableFinished = new MutableLiveData<>();
    public final LiveData<Consumable<ApprovalResult>> finished = mutableFinished;

    public final void finish(ApprovalResult result) {
        mutableFinished.setValue(new Consumable<>(result));
    }
}
