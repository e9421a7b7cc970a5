/*
 * Runs when the PIN pad reports a full PIN: it locks input, marks the presenter completed and
 * branches on the current attempt. The first entry is handed to onInitialPinEntered. For the
 * confirmation it compares the stored entries and then either launches the registration coroutine,
 * or resets the view state, posts a mismatch event and unlocks input.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"oneapp/nl/enrollment/registration/features/setpin/databinding/PinPadAdaptersKt$setPinPadListeners$3", "Lcom/brarerix/mobile/tpa/ui/views/PinCompletedListener;", "", "onPinCompleted", "()V", "registration_release"}, d1 = "")
public final class PinCompletionHandler implements PinCompletedListener {
    final /* synthetic */ SetPinPresenter presenter;

    public PinCompletionHandler(SetPinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onPinCompleted() {
        SetPinPresenter setPinPresenter = this.presenter;
        // Input stays locked on the INITIAL path and on a match; only a mismatch unlocks it here.
        setPinPresenter.inputLocked = true;
        setPinPresenter.completed = true;
        PinAttempt attempt = setPinPresenter.viewState.attempt;
        // 1 means INITIAL and 2 means CONFIRM; 0, for any other attempt, returns with input still
        // locked.
        int i = PinAttemptSwitchMap.$SwitchMap$o$PinAttempt[attempt.ordinal()];
        if (i != 1) {
            if (i == 2) {
                PinEntries entries = setPinPresenter.viewState.entries;
                // The flag starts false, so the PINs count as not matching unless the checker sets
                // it during read.
                AtomicBoolean matches = new AtomicBoolean();
                entries.pins[PinAttempt.CONFIRM.ordinal()].read(new PinMatchChecker(entries, matches));
                if (matches.get()) {
                    // Registration runs as a coroutine on the presenter's dispatcher with
                    // RegisterPinErrorHandler attached, and this method returns without waiting
                    // for it.
                    kotlinx.coroutines.BuildersKt.launch(setPinPresenter, setPinPresenter.dispatcher.plus(new RegisterPinErrorHandler(setPinPresenter)), kotlinx.coroutines.CoroutineStart.DEFAULT, new RegisterPinTask(setPinPresenter, null));
                    return;
                }
                // The state is reset before the mismatch event is posted, and input is unlocked
                // last.
                setPinPresenter.viewState.reset();
                setPinPresenter.output.events.post(SetPinEvent.PinsDoNotMatch.INSTANCE);
                setPinPresenter.inputLocked = false;
                return;
            }
            return;
        }
        setPinPresenter.onInitialPinEntered();
    }
}
