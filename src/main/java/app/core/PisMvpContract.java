package app.core;

import androidx.lifecycle.LiveData;

/**
 * MVP contract of the payment initiation (PIS) flow: the view side holds the flow's current step
 * as a one-shot event (FlowStepHolder) and takes new steps from the presenter.
 */
public final class PisMvpContract {
    private PisMvpContract() {
    }

    public interface View {
        LiveData<Consumable<FlowStep>> getFlowStep();

        void setStep(FlowStep newStep);
    }
}
