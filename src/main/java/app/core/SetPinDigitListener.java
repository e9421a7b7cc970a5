package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"oneapp/nl/enrollment/registration/features/setpin/databinding/PinPadAdaptersKt$setPinPadListeners$2", "Lcom/brarerix/mobile/tpa/ui/views/PinPadView$OnDigitClickListener;", "", "digit", "", "onDigitClick", "(I)V", "registration_release"}, d1 = "")
public final class SetPinDigitListener implements PinEntryView.OnDigitClickListener {
    final /* synthetic */ SetPinPresenter presenter;

    public SetPinDigitListener(SetPinPresenter presenter) {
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
            Intrinsics.checkNotNullParameter(attempt, "attempt");
            if (!entries.isComplete(attempt)) {
                entries.pins[attempt.ordinal()] = entries.pins[attempt.ordinal()].append(digit);
            }
            setPinPresenter.updateView();
        }
    }
}
