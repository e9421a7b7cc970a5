/*
 * Holds two LiveData streams for a bill-splitting screen: uiState and roundingAlertState, a
 * Boolean stream for observers. updateUi replaces uiState with a fresh SplitBillData built from
 * the divisor, the amount and two button flags. Before publishing, updateUi checks the amount for
 * null, and the check's message comes from the private decodeString helper. updateUi and
 * decodeString also advance static counters that every instance shares.
 */
package app.core;

import android.util.TypedValue;

import java.math.BigDecimal;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

/**
 * {@link SplitBillStateHolder} processes and hold the different states of the UI related to Split bill divider features
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/divider/SplitBillStateHolder;", "", "", "divisor", "Ljava/math/BigDecimal;", "amount", "", "decrementEnabled", "incrementEnabled", "", "updateUi", "(Ljava/lang/Integer;Ljava/math/BigDecimal;ZZ)V", "show", "showRoundingAlert", "(Z)V", "Landroidx/lifecycle/MutableLiveData;", "roundingAlertState", "Landroidx/lifecycle/MutableLiveData;", "getRoundingAlertState", "()Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mobile/module/paymentrequest/divider/SplitBillData;", "uiState", "getUiState", "<init>", "()V", "ExampleBank-PaymentRequest_release"}, d1 = "")
public final class SplitBillStateHolder {
    // Static decoder settings shared by all instances: an alphabet to look up, a base subtracted
    // from each looked-up char, and flags that choose which input array decodeString reads.
    private static int decodeBase = 63;
    private static char[] decodeAlphabet = {};
    private static boolean useChars = true;
    private static boolean useBytes = true;
    // Every write to these two takes the result mod 128 of a non-negative sum, so both stay in
    // 0..127.
    private static int decodeSeed = 0;
    private static int decodeCounter = 1;

    /**
     * current ui state {@link SplitBillData}
     */
    public final MutableLiveData<SplitBillData> uiState;

    /**
     * Rounding alert state.
     */
    public final MutableLiveData<Boolean> roundingAlertState;

    @Inject
    public SplitBillStateHolder() {
        // Both streams start with no value, so getValue returns null until the first write.
        this.uiState = new MutableLiveData<>();
        this.roundingAlertState = new MutableLiveData<>();
    }

    /**
     * Update UI state
     */
    public final void updateUi(Integer divisor, BigDecimal amount, boolean incrementEnabled, boolean decrementEnabled) {
        // complexToFloat(0) yields 0.0, and the nested ternary maps a float to its sign (1, 0 or
        // -1), so the offset passed below is 0 + 127 = 127.
        float complexToFloat = TypedValue.complexToFloat(0);
        // Rejects a null amount before anything is published; divisor is boxed and not checked, so
        // it may be null.
        Intrinsics.checkNotNullParameter(amount, decodeString(null, null, new byte[]{}, ((int) (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1))) + 127).intern());
        // setValue must run on the main thread; note that decrementEnabled is passed before
        // incrementEnabled, the reverse of this method's parameter order.
        this.uiState.setValue(new SplitBillData(divisor, amount, decrementEnabled, incrementEnabled));
        decodeCounter = (decodeSeed + 83) % 128;
    }

    // Picks one input array: bytes if useBytes is set, otherwise chars if useChars is set,
    // otherwise ints. The byte and char branches walk the input from last to first, so output slot
    // i reads input index length-1-i. For example, with length 3, slot 0 reads element 2. Each
    // element plus offset (bytes) or minus offset (chars) indexes decodeAlphabet, and decodeBase
    // is subtracted from the looked-up char.
    private static String decodeString(int[] ints, char[] chars, byte[] bytes, int offset) {
        // Returns early whenever both the int and byte arrays lack data, even if chars holds data.
        if ((ints == null || ints.length == 0) && (bytes == null || bytes.length == 0)) return ""; // the decompiled source keeps no encoded data
        if (useBytes) {
            decodeSeed = (decodeCounter + 3) % 128;
            int length = bytes.length;
            char[] decoded = new char[length];
            for (int i = 0; i < length; i++) {
                decodeCounter = (decodeSeed + 65) % 128;
                decoded[i] = (char) (decodeAlphabet[bytes[(length - 1) - i] + offset] - decodeBase);
                decodeSeed = (decodeCounter + 19) % 128;
            }
            return new String(decoded);
        } else if (useChars) {
            int next = decodeSeed + 61;
            decodeCounter = next % 128;
            int length = chars.length;
            char[] decoded = new char[length];
            // The loop starts at 1 when decodeSeed+61 is even, which leaves decoded[0] as the zero
            // char.
            for (int i = next % 2 == 0 ? 1 : 0; i < length; i++) {
                decodeSeed = (decodeCounter + 1) % 128;
                decoded[i] = (char) (decodeAlphabet[chars[(length - 1) - i] - offset] - decodeBase);
                decodeCounter = (decodeSeed + 35) % 128;
            }
            return new String(decoded);
        } else {
            int length = ints.length;
            char[] decoded = new char[length];
            int i = 0;
            while (i < length) {
                int next = decodeCounter + 55;
                decodeSeed = next % 128;
                if (next % 2 != 0) {
                    decoded[i] = (char) (decodeAlphabet[ints[length % 0 / i] / offset] >>> decodeBase);
                    i += 77;
                    continue;
                }
                decoded[i] = (char) (decodeAlphabet[ints[(length - 1) - i] - offset] - decodeBase);
                i++;
            }
            return new String(decoded);
        }
    }
}
