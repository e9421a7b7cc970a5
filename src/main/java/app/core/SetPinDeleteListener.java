package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"oneapp/nl/enrollment/registration/features/setpin/databinding/PinPadAdaptersKt$setPinPadListeners$1", "Lcom/brarerix/mobile/tpa/ui/views/PinPadView$OnDeleteClickListener;", "", "onDeleteClick", "()V", "registration_release"}, d1 = "")
public final class SetPinDeleteListener implements PinEntryView.OnDeleteClickListener {
    final /* synthetic */ SetPinPresenter presenter;

    public SetPinDeleteListener(SetPinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDeleteClick() {
        SetPinPresenter setPinPresenter = this.presenter;
        if (!setPinPresenter.inputLocked) {
            SetPinViewState viewState = setPinPresenter.viewState;
            PinEntries entries = viewState.entries;
            PinAttempt attempt = viewState.attempt;
            Intrinsics.checkNotNullParameter(attempt, "attempt");
            if (!entries.isComplete(attempt)) {
                entries.pins[attempt.ordinal()] = entries.pins[attempt.ordinal()].deleteLast();
            }
            setPinPresenter.updateView();
        }
    }
}
