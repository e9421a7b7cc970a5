/*
 * Keeps the digits typed on a pin pad in one AsciiBuffer and reports the number of entered digits
 * to a PinPadView. Digit and delete keys grow or shrink the buffer. Once the buffer is full,
 * onPinCompleted publishes a copy through the view's pinEntered LiveData, and clear or clearPins
 * overwrite both the buffer and that published copy. Two static counters, shared by every
 * instance, are stepped modulo 128 by several methods and select branches in setClearPinState and
 * onPause.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/pinpad/PinPadPresenter;", "Lcom/brarerix/mvp2/MvpPresenter;", "", "setClearPinState", "()V", "clearPins", "Loneapp/pin/MobilePinBuilder;", "", "isIncomplete", "(Loneapp/pin/MobilePinBuilder;)Z", "isPinEmpty", "start", "clear", "", "message", "onMessage", "(Ljava/lang/String;)V", "title", "body", "onError", "(Ljava/lang/String;Ljava/lang/String;)V", "onDeleteClicked", "", "digit", "onDigitClicked", "(C)V", "onPinCompleted", "onFingerprintClicked", "onLoadingStarted", "onResetPin", "onLoadingFinished", "onWrongPinEntered", "onPause", "Lcom/brarerix/mobile/pinpad/internal/PinPadView;", "view", "Lcom/brarerix/mobile/pinpad/internal/PinPadView;", "pinData", "Loneapp/pin/MobilePinBuilder;", "<init>", "(Lcom/brarerix/mobile/pinpad/internal/PinPadView;Loneapp/pin/MobilePinBuilder;)V", "Example-App_productionRelease"}, d1 = "")
public final class PinPadPresenter implements MvpPresenter {
    // These four static chars are the keys that decryptString passes to CharBlockMixer.mixBlock
    // for each pair of characters.
    private static char cipherKeyA = '\u3a0b';
    private static char cipherKeyC = '\u093d';
    private static char cipherKeyD = '\uae22';
    // Shared by all presenters. After their first update, both counters stay in the range 0 to 127
    // because every update is taken modulo 128.
    private static int stateCounter = 0;
    private static char cipherKeyH = '\uc4b4';
    private static int stateIndex = 1;
    public final PinPadView view;
    public final AsciiBuffer pinData;

    // Each presenter made through this constructor owns a new, empty AsciiBuffer for its pin.
    public PinPadPresenter(PinPadView view) {
        this(view, new AsciiBuffer());
    }

    private PinPadPresenter(PinPadView view, AsciiBuffer pinData) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(pinData, "pinData");
        this.view = view;
        this.pinData = pinData;
    }

    // The result depends only on the length. If the length is 0, the result starts true and is
    // only ever set to true again, so it stays true. Any other length gives false. The counter
    // arithmetic changes only stateCounter. Example: length 0 with stateIndex 1 gives next 110,
    // which is even, so the branch is 63, but the result is still true.
    public static boolean isPinEmpty(AsciiBuffer pinData) {
        int length = pinData.length;
        boolean result = true;
        boolean defaultResult = false;
        int flag;
        if (length == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            result = defaultResult;
        } else {
            int next = stateIndex + 109;
            stateCounter = next % 128;
            int branch;
            if (next % 2 != 0) {
                branch = 98;
            } else {
                branch = 63;
            }
            if (branch == 98) {
                result = true;
            }
            stateCounter = (stateIndex + 45) % 128;
        }
        return result;
    }

    // Decodes the characters two at a time with the static keys.
    private static String decryptString(char[] cipherText, int length) {
        if (cipherText.length == 0) return ""; // the decompiled source keeps no encoded data
        // Characters are processed two at a time, so the loop reads cipherText[index + 1] for
        // every even index. The returned String holds the first length characters of the output.
        char[] output = new char[cipherText.length];
        char[] block = new char[2];
        int index = 0;
        while (true) {
            int continueFlag;
            if (index < cipherText.length) {
                continueFlag = 79;
            } else {
                continueFlag = 80;
            }
            if (continueFlag == 80) {
                return new String(output, 0, length);
            }
            stateIndex = (stateCounter + 87) % 128;
            block[0] = (char) cipherText[index];
            int nextIndex = index + 1;
            block[1] = (char) cipherText[nextIndex];
            CharBlockMixer.mixBlock(block, cipherKeyC, cipherKeyA, cipherKeyD, cipherKeyH);
            output[index] = (char) block[0];
            output[nextIndex] = (char) block[1];
            index += 2;
            stateCounter = (stateIndex + 3) % 128;
        }
    }

    @Override
    public final void start() {
    }

    /** The view model is cleared: the PIN is wiped so it does not outlive the screen. */
    @Override
    public final void clear() {
        clearPins();
    }

    // Wipes the pin through setClearPinState, then resets the view's digit count to 0.
    public final void clearPins() {
        int next = stateIndex + 63;
        stateCounter = next % 128;
        if (next % 2 != 0) {
        }
        setClearPinState();
        view.setEnteredDigits(0);
    }

    public final void setClearPinState() {
        int next = stateCounter + 109;
        stateIndex = next % 128;
        Object value;
        if (next % 2 == 0) {
            AsciiBuffer builder = pinData;
            Arrays.fill(builder.bytes, (byte) 94);
            builder.length = 1;
            value = view.pinEntered.getValue();
            if (value != null) {
                stateIndex = (stateCounter + 109) % 128;
                stateIndex = (stateCounter + 1) % 128;
            } else {
                value = null;
            }
        } else {
            // When the counter sum is odd, the buffer is filled with a fixed byte and its length
            // is set to 0, which wipes the pin in place.
            AsciiBuffer builder = pinData;
            Arrays.fill(builder.bytes, (byte) 46);
            builder.length = 0;
            value = view.pinEntered.getValue();
            if (value != null) {
                stateIndex = (stateCounter + 109) % 128;
                stateIndex = (stateCounter + 1) % 128;
            } else {
                value = null;
            }
        }
        // The copy published by onPinCompleted is wiped too, so that no readable copy stays in the
        // LiveData.
        Consumable consumable = (Consumable) value;
        if (consumable != null) {
            AsciiBuffer buffer = (AsciiBuffer) consumable.content;
            if (buffer != null) {
                Arrays.fill(buffer.bytes, (byte) 46);
                buffer.length = 0;
            }
        }
        int last = stateIndex + 27;
        stateCounter = last % 128;
    }

    /** A digit key: the digit is added while the PIN is not yet complete. */
    public final void onDigitClicked(char digit) {
        // Digits are added only while the buffer is below capacity. Once it is full, further keys
        // are ignored until the pin is cleared.
        if (pinData.length < pinData.capacity) {
            pinData.append(digit);
            view.setEnteredDigits(pinData.length);
        }
    }

    /** The delete key: the last digit is removed and overwritten. */
    public final void onDeleteClicked() {
        // A digit is removed only when the buffer is neither empty nor full. The freed byte is
        // overwritten so the removed digit does not stay in memory.
        if (!isPinEmpty(pinData) && pinData.length < pinData.capacity) {
            pinData.length--;
            pinData.bytes[pinData.length] = (byte) 46;
            view.setEnteredDigits(pinData.length);
        }
    }

    /**
     * All digits are entered: a copy of the PIN goes out as the pinEntered event (the fragment
     * hands it on; setClearPinState wipes it with the PIN).
     */
    public final void onPinCompleted() {
        // Publishes only when the buffer is exactly full. A new AsciiBuffer is built from pinData
        // and wrapped in a Consumable, so the view receives a separate object, and later changes
        // to pinData do not touch it.
        if (pinData.length == pinData.capacity) {
            view.pinEntered.setValue(new Consumable<>(new AsciiBuffer(pinData)));
        }
    }

    public final void onError(String title, String body) {
        stateCounter = (stateIndex + 27) % 128;
        // View.getDefaultSize returns the given size, here 0, for a measure spec of 0, so the
        // length passed to decryptString is 5.
        int size = View.getDefaultSize(0, 0);
        Intrinsics.checkNotNullParameter(title, decryptString(new char[]{}, 5 - size).intern());
        Intrinsics.checkNotNullParameter(body, "body");
        // The title and body are checked for null and then passed unchanged to the view.
        view.showError(title, body);
        stateCounter = (stateIndex + 91) % 128;
    }

    public final void onPause() {
        int next = stateCounter + 81;
        stateIndex = next % 128;
        int flag;
        if (next % 2 == 0) {
            flag = 1;
        } else {
            flag = 0;
        }
        if (flag != 1) {
            return;
        }
        throw new NullPointerException();
    }
}
