package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Component-scoped flow model of the basket approval (BasketApprovalDependencyFactory), returned by
 * BasketComponent.flowModel(): the flow's current step, which BasketListActivity observes.
 */
public final class BasketApprovalDependency {
    public final MutableLiveData<FlowStep> currentStep = new MutableLiveData<>();
}
