/*
 * Holds the enrollment screen state as LiveData, with each EnrollmentViewState wrapped in a
 * Consumable and Initial as the first value. mutableState and state refer to the same LiveData
 * object, so a value set through mutableState is what observers of state receive. decodeText turns
 * a char array into a string: it offsets each char, rotates the array and can reverse it, using
 * the static key set in the static initializer.
 */
package app.core;

import androidx.lifecycle.LiveData;

import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/EnrollmentView;", "", "Lcom/brarerix/mobile/enrollment/EnrollmentViewState;", "newState", "", "transitionTo", "(Lcom/brarerix/mobile/enrollment/EnrollmentViewState;)V", "startIdentification", "()V", "startRegistration", "", "basketId", "startActivation", "(Ljava/lang/String;)V", "showLoginScreen", "showFingerprintScanForRegistrationDialog", "showSessionTimeoutError", "restartFlow", "navigateToFatalErrorScreen", "exitEnrollment", "profileId", "navigateToFinalizeScreen", "Landroidx/lifecycle/MutableLiveData;", "Lcom/brarerix/mvplivedata/Consumable;", "_state", "Landroidx/lifecycle/MutableLiveData;", "Landroidx/lifecycle/LiveData;", "state", "Landroidx/lifecycle/LiveData;", "getState", "()Landroidx/lifecycle/LiveData;", "<init>", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class EnrollmentViewModel {

    private static int decodeIndex;

    private static int decodeOffset;

    private static int decodeKey;
    // Write side: callers post new Consumable-wrapped states here, and state exposes the same
    // object.
    final MutableLiveData<Consumable<EnrollmentViewState>> mutableState;
    final LiveData<Consumable<EnrollmentViewState>> state;

    public EnrollmentViewModel() {
        MutableLiveData<Consumable<EnrollmentViewState>> liveData = new MutableLiveData<>();
        try {
            // LiveData.setValue must run on the main thread, so the model has to be constructed
            // there.
            liveData.setValue(new Consumable<>(EnrollmentViewState.Initial.INSTANCE));
            this.mutableState = liveData;
            // Same instance as mutableState, typed as read-only LiveData.
            this.state = liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    static {
        decodeOffset = 0;
        // Subtracted from every char in decodeText.
        decodeKey = 168;
        decodeIndex = 1;
    }

    // Shifts each char by the offset and key, rotates the result by shift and optionally reverses it.
    static String decodeText(int shift, int offset, int n, boolean reverse, char[] chars) {
        char[] charArray = new char[n];
        int index = 0;
        while (true) {
            int marker;
            // marker is 95 while index < n and 25 once it reaches n, so the loop copies exactly n
            // chars.
            if (index < n) {
                marker = 95;
            } else {
                marker = 25;
            }
            if (marker != 95) {
                break;
            }
            // Each char becomes chars[i] + offset - 168, cut to 16 bits; an offset of 168 leaves
            // it unchanged.
            charArray[index] = (char)((char)(chars[index] + offset) - decodeKey);
            ++index;
        }
        // Left rotation by shift, so "abcd" with shift 1 becomes "bcda"; shift must not exceed n.
        if (shift > 0) {
            decodeIndex = (decodeOffset + 27) % 128;
            char[] src = new char[n];
            System.arraycopy(charArray, 0, src, 0, n);
            System.arraycopy(src, 0, charArray, n - shift, shift);
            System.arraycopy(src, shift, charArray, 0, n - shift);
        }
        // Reversal applies to the rotated array; decodeOffset changes only on this path, and
        // decodeIndex only on the rotation path.
        if (reverse) {
            final char[] array = new char[n];
            int position = 0;
            while (true) {
                final boolean inRange = position < n;
                if (!inRange) {
                    break;
                }
                decodeOffset = (decodeIndex + 89) % 128;
                array[position] = charArray[n - position - 1];
                ++position;
            }
            charArray = array;
        }
        return new String(charArray);
    }
}
