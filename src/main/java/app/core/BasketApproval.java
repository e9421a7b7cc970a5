package app.core;

/** Handle on the basket approval feature of an activity (BasketViewModels.createBasketApproval). */
public final class BasketApproval {
    public final BasketFeatureViewModel viewModel;

    public BasketApproval(BasketFeatureViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
