package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the basket confirmation screen (BasketViewModelFactory): keeps, across
 * configuration changes, what the screen takes from the basket component: the flow presenter, the
 * screen's view state (title, loading) and the flow model with the current step.
 */
public final class BasketConfirmationViewModel extends ViewModel {
    public final BasketPresenter presenter;
    public final BasketConfirmationStore view;
    public final BasketApprovalDependency flowModel;

    public BasketConfirmationViewModel(BasketComponent component) {
        this.presenter = component.presenter();
        this.view = component.view();
        this.flowModel = component.flowModel();
    }
}
