package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine body that registers the confirmed PIN: computes the PIN verifiers from the first
 * entry and registers them for the profile (SetPinUseCase blocks, so it is launched on the
 * presenter's background dispatcher). Success is posted as PinRegistered, a failure result starts
 * the PIN entry over.
 */
public final class RegisterPinTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    private final SetPinPresenter presenter;

    public RegisterPinTask(SetPinPresenter presenter, Continuation<? super Unit> completion) {
        this.presenter = presenter;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        SetPinPresenter presenter = this.presenter;
        presenter.updateView();
        AsciiBuffer pin = presenter.viewState.entries.pins[PinAttempt.INITIAL.ordinal()].toAsciiBuffer();
        PinVerifiers verifiers;
        try {
            verifiers = presenter.registrationParameters.getPinVerifiers(pin, presenter.profileId, presenter.salt);
        } finally {
            AsciiBuffer.resetAll(pin);
        }
        SetPinResult result = presenter.setPinUseCase.registerPin(verifiers, presenter.profileId);
        if (result instanceof SetPinResult.Success) {
            presenter.output.events.post(new SetPinEvent.PinRegistered(((SetPinResult.Success) result).profileId));
        } else {
            presenter.onRegistrationFailed();
        }
        return Unit.INSTANCE;
    }
}
