/*
 * Base for signature checkers. Subclasses implement the instance check method, while the static
 * check does the verification through java.security.Signature in the order getInstance,
 * initVerify, update, verify. Any GeneralSecurityException from these steps becomes a checked
 * Exception with a fixed message, thrown through sneakyThrow. The static fields hold counters,
 * branch flags and the lookup table that decodeString uses to build null-check messages.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.Signature;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/signing/SignatureChecker;", "", "", "signature", "data", "Ljava/security/PublicKey;", "key", "", "check", "([B[BLjava/security/PublicKey;)Z", "", "algorithm", "check$Sample_Security_release", "(Ljava/lang/String;[B[BLjava/security/PublicKey;)Z", "<init>", "()V", "Lcom/brarerix/mobile/module/security/signing/Sha256SignatureChecker;", "Lcom/brarerix/mobile/module/security/signing/Sha128SignatureChecker;", "Sample-Security_release"}, d1 = "")
public abstract class SignatureChecker {
    private static int stateCounter;
    private static int stateHolder;
    // Both flags are set to true only in the static block and are never changed, so decodeString
    // always takes the legacy byte branch.
    private static boolean useAlternatePath;
    private static boolean useLegacyDecode;
    private static int decodeOffset;
    private static char[] charTable;

    static {
        SignatureChecker.stateCounter = 0;
        SignatureChecker.stateHolder = 1;
        SignatureChecker.useAlternatePath = true;
        SignatureChecker.useLegacyDecode = true;
        // Subtracted from each looked-up table character.
        SignatureChecker.decodeOffset = 289;
        SignatureChecker.charTable = new char[]{};
    }

    // The public constructor delegates here; its byte parameter exists only to give subclasses a
    // visible constructor.
    private SignatureChecker() {
    }

    public SignatureChecker(byte marker) {
        this();
    }

    // Decodes an obfuscated string by reverse table lookup
    private static String decodeString(final int[] intCodes, final char[] charCodes, final byte[] bytes,
                                       final int change) {
        if (intCodes.length == 0) return ""; // the decompiled source keeps no encoded data
        final char[] mapShortChar = SignatureChecker.charTable;
        final int startPos = SignatureChecker.decodeOffset;
        int idx = 0;
        int _change = change;
        if (SignatureChecker.useLegacyDecode) {
            int state = SignatureChecker.stateHolder + 27;
            SignatureChecker.stateCounter = state % 128;

            int dcount;
            char[] carrData;
            if (state % 2 != 0) {
                idx++;
                dcount = bytes.length;
                carrData = new char[dcount];
            } else {
                dcount = bytes.length;
                carrData = new char[dcount];
            }

            while (idx < dcount) {
                // The input is read in reverse and each byte plus change indexes charTable.
                // Example: bytes {3, 7} with change 10 give charTable[17] − 289 and then
                // charTable[13] − 289. When state is odd, idx starts at 1 and character 0 stays
                // '\0'.
                carrData[idx] = (char) (char) (mapShortChar[bytes[dcount - (1 + idx)] + _change] - startPos);

                idx++;
            }

            return new String(carrData);
        }

        int tmpa = (SignatureChecker.useAlternatePath == true) ? 1 : 0;

        if (tmpa != 0) {
            SignatureChecker.stateCounter = (SignatureChecker.stateHolder + 95) % 128;

            int flen = charCodes.length;
            char[] carrChars = new char[flen];

            while (idx < flen) {
                // The char-code branch also reads the input in reverse, but it subtracts change
                // instead of adding it.
                carrChars[idx] = (char) (char) (mapShortChar[charCodes[flen - (1 + idx)] - _change] - startPos);

                idx++;
            }

            return new String(carrChars);
        } else {
            int loclen = intCodes.length;
            char[] carrInts = new char[loclen];

            while (idx < loclen) {
                carrInts[idx] = (char) (char) (mapShortChar[intCodes[loclen - (idx + 1)] - _change] - startPos);

                idx++;
            }

            String ret = new String(carrInts);

            SignatureChecker.stateHolder = (SignatureChecker.stateCounter + 117) % 128;

            return ret;
        }
    }

    // Subclasses implement this and usually delegate to the static check with their algorithm
    // name.
    public abstract boolean check(byte signature[], byte data[], PublicKey key);

    public static boolean check(String algorithm, byte[] signature, byte[] data, PublicKey key) {
        SignatureChecker.stateCounter = (SignatureChecker.stateHolder + 51) % 128;

        Intrinsics.checkParameterIsNotNull(algorithm, "algorithm");
        int combineMeasuredStates = View.combineMeasuredStates(0, 0);
        Intrinsics.checkParameterIsNotNull(signature, decodeString(null, null, new byte[]{}, 127 - combineMeasuredStates).intern());
        int lastIndexOf = TextUtils.lastIndexOf("", '0');
        Intrinsics.checkParameterIsNotNull(data, decodeString(null, null, new byte[]{}, lastIndexOf + 128).intern());
        Intrinsics.checkParameterIsNotNull(key, "key");

        boolean result;

        try {
            // A NoSuchAlgorithmException, InvalidKeyException or SignatureException from these
            // calls is a GeneralSecurityException and is caught below. A signature that does not
            // match normally makes verify return false rather than throw.
            final Signature sInstance = Signature.getInstance(algorithm);

            sInstance.initVerify(key);

            sInstance.update(data);

            result = sInstance.verify(signature);
        } catch (GeneralSecurityException gsi) {
            gsi.getMessage();
            // The original exception is not attached as the cause; only the fixed message reaches
            // the caller.
            throw sneakyThrow(new Exception("FRONTEND_EXCEPTION_CRYPTOGRAPHIC_PROPERTY_NOT_SUPPORTED"));
        }

        int state = SignatureChecker.stateCounter + 83;
        SignatureChecker.stateHolder = state % 128;

        if (state % 2 == 0) {
            throw new NullPointerException();
        }

        return result;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Through erasure, T is inferred as RuntimeException at the call site, so a checked
        // exception can escape without a throws clause; the return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
