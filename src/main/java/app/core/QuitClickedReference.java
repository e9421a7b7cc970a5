package app.core;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"", "invoke", "()V", "<anonymous>"}, d1 = "\0\b\n\u0002\u0010\u0002\n\u0002\b\u0003\u0010\u0003\u001a\u00020\0\u00a2\u0006\u0004\b\u0001\u0010\u0002")
final class QuitClickedReference extends FunctionReferenceImpl implements Function0 {
    QuitClickedReference(FinalizePresenter presenter) {
        super(0, presenter, FinalizePresenter.class, "onQuitClicked", "onQuitClicked()V", 0);
    }

    @Override
    public final Unit invoke() {
        FinalizePresenter presenter = (FinalizePresenter) this.receiver;
        presenter.analytics.trackQuitClicked();
        FinalizeViewModel viewState = presenter.viewState;
        FinalizeState.QuitClickedEvent quitClickedEvent = FinalizeState.QuitClickedEvent.INSTANCE;
        Intrinsics.checkNotNullParameter(quitClickedEvent, "state");
        viewState.input.setValue(new Consumable<>(quitClickedEvent));
        return Unit.INSTANCE;
    }
}
