package app.core;

@Metadata(c = {1, 4, 2}, d = {"oneapp/nl/enrollment/registration/features/setpin/databinding/PinPadAdaptersKt$setPinPadListeners$1", "Lcom/brarerix/mobile/tpa/ui/views/PinPadView$OnDeleteClickListener;", "", "onDeleteClick", "()V", "registration_release"}, e = "")
public final class PinDeleteListener implements PinEntryView.OnDeleteClickListener {
    final /* synthetic */ SetPinPresenter presenter;

    public PinDeleteListener(SetPinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDeleteClick() {
        SetPinPresenter setPinPresenter = this.presenter;
        if (!setPinPresenter.inputLocked) {
            SetPinViewState viewState = setPinPresenter.viewState;
            PinEntries entries = viewState.entries;
            PinAttempt attempt = viewState.attempt;
            Intrinsics.a(attempt, "attempt");
            if (!entries.isComplete(attempt)) {
                entries.pins[attempt.ordinal()] = entries.pins[attempt.ordinal()].deleteLast();
            }
            setPinPresenter.updateView();
        }
    }
}
