package app.core;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Presenter of the enrollment set-PIN screen (enrollment_registration__pin, PinPadBindingImpl):
 * the user types a new PIN, then types it again; when both match the PIN verifiers are registered
 * for the profile (RegisterPinTask on the given dispatcher), otherwise both entries are cleared.
 * The pad's look follows RegistrationViewModel.viewState, which updateView() keeps current.
 */
public final class SetPinPresenter extends CoroutinePresenter {

    /** Where the registration runs (a background dispatcher: SetPinUseCase blocks on the network). */
    public final CoroutineDispatcher dispatcher;

    public final SetPinViewState viewState;

    public final Output output = new Output();

    /** True while a completed entry is being handled: key presses are ignored. */
    public boolean inputLocked;

    /** True once the current entry was completed. */
    public boolean completed;

    final RegistrationViewModel viewModel;
    final SetPinUseCase setPinUseCase;
    final RegistrationParameters registrationParameters;
    final String profileId;
    final String salt;

    public SetPinPresenter(RegistrationViewModel viewModel, SetPinUseCase setPinUseCase,
                           RegistrationParameters registrationParameters, String profileId, String salt,
                           int pinLength, CoroutineDispatcher dispatcher) {
        this.viewModel = viewModel;
        this.setPinUseCase = setPinUseCase;
        this.registrationParameters = registrationParameters;
        this.profileId = profileId;
        this.salt = salt;
        this.dispatcher = dispatcher;
        this.viewState = new SetPinViewState(pinLength);
    }

    @Override
    public void start() {
        viewState.reset();
        inputLocked = false;
        completed = false;
        updateView();
    }

    /** The first PIN is complete: ask for the confirmation. */
    public final void onInitialPinEntered() {
        viewState.attempt = PinAttempt.CONFIRM;
        completed = false;
        inputLocked = false;
        updateView();
    }

    /**
     * Draws the pad for the current entry: the first PIN (idle while empty), the confirmation,
     * or the registration in progress once the confirmation is complete.
     */
    public final void updateView() {
        PinAttempt attempt = viewState.attempt;
        int entered = viewState.entries.enteredDigits(attempt);
        PinViewState state;
        if (attempt == PinAttempt.CONFIRM && completed) {
            state = new PinViewState.BlockedState(entered);
        } else if (attempt == PinAttempt.INITIAL) {
            state = entered == 0 ? PinViewState.IdleState.INSTANCE : new PinViewState.ErrorState(entered, false);
        } else {
            state = new PinViewState.CountdownState(entered, entered == 0);
        }
        viewModel.viewState.postValue(state);
    }

    /** The two PINs did not match: show it (the entries were already cleared). */
    public final void onPinsDoNotMatch() {
        viewModel.viewState.postValue(PinViewState.LoadingState.INSTANCE);
    }

    /** Registering failed: start over with an empty first entry and show the error. */
    public final void onRegistrationFailed() {
        viewState.reset();
        completed = false;
        inputLocked = false;
        viewModel.viewState.postValue(PinViewState.LockedState.INSTANCE);
        output.events.post(SetPinEvent.RegistrationFailed.INSTANCE);
    }

    /** The screen's events for its fragment. */
    public static final class Output {
        public final ConsentStateContainer.Events<SetPinEvent> events = new ConsentStateContainer.Events<>();
    }
}
