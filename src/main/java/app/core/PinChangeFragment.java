package app.core;

/**
 * The pin pad of PinEnteringActivity: the message comes from ARGS_MESSAGE_BODY (read by
 * PinPadFragment) and a completed PIN goes to the hosting activity's verifyPin.
 */
public final class PinChangeFragment extends PinPadFragment {

    @Override
    public final void onPinEntered(AsciiBuffer pin) {
        ((PinEnteringCallbacks) requireActivity()).verifyPin(pin);
    }
}
