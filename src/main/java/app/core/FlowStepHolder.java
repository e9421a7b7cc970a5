package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/pis/internal/mvp/flow/impl/PisViewImpl;", "Loneapp/pis/internal/mvp/flow/PisMvpContract$View;", "Loneapp/pis/internal/mvp/flow/FlowStep;", "newStep", "", "setStep", "(Loneapp/pis/internal/mvp/flow/FlowStep;)V", "Landroidx/lifecycle/LiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "flowStep", "Landroidx/lifecycle/LiveData;", "getFlowStep", "()Landroidx/lifecycle/LiveData;", "Landroidx/lifecycle/MutableLiveData;", "_flowStep", "Landroidx/lifecycle/MutableLiveData;", "<init>", "()V", "oneapp.payment-initiation-service.library"}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0005\b\0\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0010\u0010\u0011J\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006R(\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\b0\u00078\u0016@\u0016X\u0096\u0004\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\"\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00020\b0\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0012")
public final class FlowStepHolder implements PisMvpContract.View {
    private final LiveData<Consumable<FlowStep>> flowStep;
    private final MutableLiveData<Consumable<FlowStep>> mutableFlowStep = new MutableLiveData<>();

    public FlowStepHolder() {
        this.flowStep = mutableFlowStep;
    }

    @Override
    public final LiveData<Consumable<FlowStep>> getFlowStep() {
        return this.flowStep;
    }

    @Override
    public final void setStep(FlowStep newStep) {
        Intrinsics.checkParameterIsNotNull(newStep, "newStep");
        this.mutableFlowStep.setValue(new Consumable<>(newStep));
    }
}
