/*
 * Turns each detection frame into one hint call on every registered listener, in the order they
 * were added, until stop is called. Reset lets frames through again.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives one hint per detection frame until stopped: the result of the frame picks the hint.
 */
public final class DefaultScanEngine implements ScanEngine {

    private final List<Listener> listeners = new ArrayList<>();

    private boolean stopped;

    @Override
    public void addListener(Listener listener) {
        // Duplicates are not checked, so a listener added twice gets every hint twice.
        this.listeners.add(listener);
    }

    @Override
    public void reset() {
        this.stopped = false;
    }

    @Override
    public void stop() {
        this.stopped = true;
    }

    @Override
    public void processFrame(DetectionFrame frame) {
        // While stopped, frames are dropped without any listener call. The flag starts false, so
        // frames are handled even before the first reset.
        if (this.stopped) {
            return;
        }
        for (Listener listener : this.listeners) {
            // The bad-angles, bad-aspect-ratio and off-centre results share the align hint.
            // ERROR_NOTHING_DETECTED, like any result not listed, falls to default and gives the
            // no-document hint.
            switch (frame.result()) {
                case OK:
                    listener.onHoldSteady();
                    break;
                case OK_BUT_TOO_SMALL:
                    listener.onTooSmall();
                    break;
                case OK_BUT_BAD_ANGLES:
                case OK_BUT_BAD_ASPECT_RATIO:
                case OK_OFF_CENTER:
                    listener.onAlignDocument();
                    break;
                case ERROR_TOO_DARK:
                    listener.onTooDark();
                    break;
                case ERROR_TOO_NOISY:
                    listener.onTooBlurry();
                    break;
                default:
                    listener.onNoDocument();
                    break;
            }
        }
    }
}
