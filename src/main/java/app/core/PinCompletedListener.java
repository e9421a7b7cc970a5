package app.core;

/** Told by the PIN pad (PinEntryView) once every digit of the PIN is entered. */
public interface PinCompletedListener {
    void onPinCompleted();
}
