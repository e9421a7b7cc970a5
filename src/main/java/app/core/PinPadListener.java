package app.core;

/**
 * Receives the PIN a PinPad collected (MpinPinPadFragment starts the mPin signing with it). The
 * buffer stays the caller's: the listener wipes it once it has used it.
 */
public interface PinPadListener {
    void startPinEntry(AsciiBuffer pinBuffer);
}
