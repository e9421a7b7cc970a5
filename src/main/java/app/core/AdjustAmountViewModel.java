package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

/**
 * View model of the iDEAL adjust-amount screen: exposes the screen's amount-field state
 * (AdjustAmountStateContainer.state) to its binding (InputStateBinding) and the one-shot actions
 * to the screen.
 */
public final class AdjustAmountViewModel extends ViewModel {
    public final AdjustAmountStateContainer container;
    public final LiveData<AdjustAmountState> state;

    public AdjustAmountViewModel(AdjustAmountStateContainer container) {
        this.container = container;
        this.state = container.state;
    }
}
