package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Text animations of the PIN pad (set-PIN screen, PinPadAdaptersKt): from an error back to a
 * message, the error texts fade out, change and the texts fade in again.
 */
public final class PinPadAnimations {
    private PinPadAnimations() {
    }

    public static void animateToMessage(View contentView, Function0<?> textChange) {
        if (contentView instanceof PinEntryView) {
            PinEntryView pad = (PinEntryView) contentView;
            PinEntryView.animateMessageChange(pad, textChange);
            PinEntryView.startAnimation(pad);
        } else {
            textChange.invoke();
        }
    }
}
