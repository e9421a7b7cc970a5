package app.core;

/** Told the number of PIN digits entered after each key of the PIN pad (LoginViewModel). */
public interface PinLengthListener {
    void onPinLengthChanged(int length);
}
