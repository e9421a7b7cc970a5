package app.core;

@Metadata(c = {1, 4, 2}, d = {"oneapp/nl/enrollment/registration/features/setpin/databinding/PinPadAdaptersKt$setPinPadListeners$2", "Lcom/brarerix/mobile/tpa/ui/views/PinPadView$OnDigitClickListener;", "", "digit", "", "onDigitClick", "(I)V", "registration_release"}, e = "")
public final class PinDigitListener implements PinEntryView.OnDigitClickListener {
    final /* synthetic */ SetPinPresenter presenter;

    public PinDigitListener(SetPinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDigitClick(int i) {
        SetPinPresenter setPinPresenter = this.presenter;
        if (!setPinPresenter.inputLocked) {
            SetPinViewState viewState = setPinPresenter.viewState;
            char digit = Character.forDigit(i, 10);
            PinEntries entries = viewState.entries;
            PinAttempt attempt = viewState.attempt;
            Intrinsics.a(attempt, "attempt");
            if (!entries.isComplete(attempt)) {
                entries.pins[attempt.ordinal()] = entries.pins[attempt.ordinal()].append(digit);
            }
            setPinPresenter.updateView();
        }
    }
}
