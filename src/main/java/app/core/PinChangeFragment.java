package app.core;

/**
 * The pin pad of PinEnteringActivity: the message comes from ARGS_MESSAGE_BODY (read by
 * PinPadFragment) and a completed PIN goes to the hosting activity's verifyPin, as a copy: the
 * pad wipes its own entry once the first one is checked, while the activity keeps it to compare.
 */
public final class PinChangeFragment extends PinPadFragment {

    @Override
    public final void onPinEntered(AsciiBuffer pin) {
        ((PinEnteringCallbacks) requireActivity()).verifyPin(new AsciiBuffer(pin));
    }
}
