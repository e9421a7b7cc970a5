package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

@Metadata(mv = {1, 4, 2}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class CancelledHandler extends FunctionReferenceImpl implements Function0 {
    CancelledHandler(ActivationPresenter presenter) {
        super(0, presenter, ActivationPresenter.class, "onCancelled", "onCancelled()V", 0);
    }

    @Override
    public final Object invoke() {
        ActivationViewState view = ((ActivationPresenter) receiver).view;
        ActivationState.Restart cancelled = ActivationState.Restart.INSTANCE;
        Intrinsics.checkNotNullParameter(cancelled, "state");
        view.stateLiveData.postValue(new Consumable<>(cancelled));
        return Unit.INSTANCE;
    }
}
