/*
 * Holds the inputs for a PIN verifier calculation: padding, profile id, PIN buffer, salt, and two
 * flags that PinVerifierHandler reads to decide whether to compute. The constructor null-checks
 * profileId, pin and salt, then rejects a PIN whose length differs from its capacity. The name
 * strings for two of those checks come from decode, which builds a string from a shared char
 * table. decode also reads and rewrites the static counters mixState and mixSeed, which are shared
 * by every call and every instance.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0 }, d2 = {"Lcom/brarerix/mobile/module/security/srp/PinVerifierCalculationParameters;", "", "", "isPaddingComplete", "()Z", "shouldCalculateVerifier", "Loneapp/pin/MobilePinBuilder;", "copiedPin", "()Loneapp/pin/MobilePinBuilder;", "forceCalculateVerifier", "Z", "getForceCalculateVerifier", "Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "salt", "Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "getSalt", "()Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;", "Lcom/brarerix/mobile/module/security/means/PinPadding;", "padding", "Lcom/brarerix/mobile/module/security/means/PinPadding;", "getPadding", "()Lcom/brarerix/mobile/module/security/means/PinPadding;", "", "profileId", "Ljava/lang/String;", "getProfileId", "()Ljava/lang/String;", "profileIsActive", "getProfileIsActive", "pin", "Loneapp/pin/MobilePinBuilder;", "getPin", "<init>", "(Lcom/brarerix/mobile/module/security/means/PinPadding;Ljava/lang/String;Loneapp/pin/MobilePinBuilder;Lcom/brarerix/mobile/module/security/srp/HexEncodedSalt;ZZ)V", "Example-Security_release"}, d1 = "")
public final class PinVerifierCalculationParameters {
    private static boolean useCharKeys = true;
    private static char[] charTable = {};
    private static int charShift = 146;
    private static boolean useByteKeys = true;
    private static int mixState = 1;
    private static int mixSeed;
    final PinPadding padding;
    final String profileId;
    final AsciiBuffer pin;
    final SecretPayload salt;
    final boolean profileIsActive;
    final boolean forceCalculateVerifier;

    // Decodes an obfuscated string constant from one of the given key arrays.
    private static String decode(int[] intKeys, char[] charKeys, byte[] byteKeys, int indexShift) {
        // Returns at once when intKeys has no entries, before any shared counter is touched.
        if (intKeys.length == 0) return ""; // the decompiled source keeps no encoded data
        int round = mixSeed + 101;
        mixState = round % 128;
        // The parity of mixSeed + 101 decides whether decode throws before producing anything.
        if (round % 2 == 0) {
            throw new ArithmeticException("divide by zero");
        }
        char[] table = charTable;
        int subtrahend = charShift;
        // With the initial flag values, the byte-key branch is taken. Otherwise, char keys are
        // used when useCharKeys is set, and int keys when it is not.
        if (!useByteKeys) {
            if (useCharKeys) {
                mixSeed = (mixState + 33) % 128;
                int length = charKeys.length;
                char[] out = new char[length];
                for (int n = 0; n < length; n++) {
                    mixSeed = (mixState + 59) % 128;
                    // Keys are read from last to first, so out[0] comes from the final key.
                    // Example: key 5, indexShift 2 gives table[3] - charShift. The byte branch
                    // below adds indexShift instead of subtracting it.
                    out[n] = (char) (table[charKeys[length - 1 - n] - indexShift] - subtrahend);
                }
                return new String(out);
            }
            int length = intKeys.length;
            char[] out = new char[length];
            for (int n = 0; n < length; n++) {
                mixSeed = (mixState + 93) % 128;
                out[n] = (char) (table[intKeys[length - 1 - n] - indexShift] - subtrahend);
            }
            return new String(out);
        }
        int length = byteKeys.length;
        char[] out = new char[length];
        for (int n = 0; n < length; n++) {
            out[n] = (char) (table[byteKeys[length - 1 - n] + indexShift] - subtrahend);
        }
        String result = new String(out);
        // A second parity check, on mixState + 101, runs after the byte branch; an odd value
        // throws instead of returning the result.
        int check = mixState + 101;
        mixSeed = check % 128;
        if (check % 2 != 0) {
            throw new NullPointerException();
        }
        return result;
    }

    public PinVerifierCalculationParameters(PinPadding padding, String profileId, AsciiBuffer pin, SecretPayload salt, boolean profileIsActive, boolean forceCalculateVerifier) {
        boolean complete = false;
        Intrinsics.checkNotNullParameter(profileId, decode(null, null, new byte[]{}, (ViewConfiguration.getTapTimeout() >> 16) + 127).intern());
        Intrinsics.checkNotNullParameter(pin, "pin");
        Intrinsics.checkNotNullParameter(salt, decode(null, null, new byte[]{}, TextUtils.indexOf("", '0', 0, 0) + 128).intern());
        this.padding = padding;
        this.profileId = profileId;
        this.pin = pin;
        this.salt = salt;
        this.profileIsActive = profileIsActive;
        this.forceCalculateVerifier = forceCalculateVerifier;
        // A complete PIN fills its buffer exactly; any shorter length is rejected below.
        if (this.pin.length == this.pin.capacity) {
            complete = true;
        } else {
            // Only the shared counters change here; the outcome of the constructor does not depend
            // on them.
            mixState = (mixSeed + 49) % 128;
        }

        if (!complete)
            throw new IllegalArgumentException("Pin must be complete");
        else {
            mixState = (mixSeed + 111) % 128;
        }
    }
}
