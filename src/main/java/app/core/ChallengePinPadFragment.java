package app.core;

/**
 * The pin pad a consent challenge shows (created by ChallengePinPadFragmentFactory): a
 * PinPadFragment whose entered PIN goes to the attached PinPadListener.
 */
public final class ChallengePinPadFragment extends PinPadFragment implements PinPad {
    private PinPadListener listener;

    @Override
    public void attach(PinPadListener listener) {
        this.listener = listener;
    }

    /** A PIN entered while no listener is attached is dropped. */
    @Override
    public void onPinEntered(AsciiBuffer pin) {
        if (listener != null) {
            listener.startPinEntry(pin);
        }
    }

    @Override
    public void clear() {
        ((PinPadViewModel) this.viewModel$delegate.getValue()).presenter.view.showLoading();
    }

    @Override
    public void reset() {
        hideLoading();
        refreshPinMask();
    }
}
