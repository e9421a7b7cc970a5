package app.core;

/**
 * One-shot navigation of the iDEAL adjust-amount screen
 * (oneapp.ideal.view.adjustamount.AdjustAmountAction), posted as a Consumable on
 * AdjustAmountStateContainer.action: to the error screen, to the order (with the chosen agreement)
 * or to the agreement selection. Its kinds are not in the first commit.
 */
public abstract class AdjustAmountAction {
    protected AdjustAmountAction() {
    }
}
