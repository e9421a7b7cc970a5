/*
 * Maps batch types to order codes and back. Each constant stores one code string. fromOrderType,
 * callable on the enum or through its Companion, scans the constants in declaration order and
 * returns the first one whose code equals the argument. An unknown code throws
 * NoSuchElementException. The Companion keeps its own counters and xor keys for a decode routine
 * that only supplies the null-check parameter name.
 */
package app.core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.NoSuchElementException;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "", "", "code", "Ljava/lang/String;", "getCode", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;ILjava/lang/String;)V", "Companion", "PRIVATE", "BUSINESS", "GOVERNMENT", "Example-Basket-Approval_release"}, d1 = "")
public enum DirectDebitBatchType {
    // BUSINESS and GOVERNMENT share the empty code, so looking up the empty string returns
    // BUSINESS, and fromOrderType never returns GOVERNMENT.
    PRIVATE("SDDCORE"),
    BUSINESS(""),
    GOVERNMENT("");
    
    // Created during enum class initialisation through the byte-marker constructor, which only
    // delegates to the private one.
    public static final Companion Companion = new Companion((byte) 0);
    private final String code;

    DirectDebitBatchType(String code) {
        this.code = code;
    }

    public static final DirectDebitBatchType fromOrderType(String code) {
        return Companion.fromOrderType(code);
    }

    public final String getCode() {
        return this.code;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType$Companion;", "", "", "code", "Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "fromOrderType", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/basketapproval/backend/data/DirectDebitBatchType;", "<init>", "()V", "Example-Basket-Approval_release"}, d1 = "")
    public static final class Companion {
        private static long xorLongKey = 0L;
        private static int xorIntKey = 0;
        // Counters that only steer the control flow
        private static int callSeed = 1;
        private static int callCounter = 0;
        // xorLongKey and xorIntKey are zero, so besides the key stream, only this key changes each
        // decoded char.
        private static char xorCharKey = '\u2de5';

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Decodes a string from the key, the cipher state and the encoded data
        private static String decode(int shift, char[] key, char seed, char[] state, char[] data) {
            if (key.length == 0) return ""; // the decompiled source keeps no encoded data
            // The arrays are cloned so that xoring the seed into slot 0 and shifting state slot 2
            // leave the caller's arrays unchanged.
            char[] keyCopy = (char[]) key.clone();
            char[] stateCopy = (char[]) state.clone();
            keyCopy[0] = (char) (keyCopy[0] ^ seed);
            stateCopy[2] = (char) (stateCopy[2] + ((char) shift));
            int length = data.length;
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                callCounter = (callSeed + 37) % 128;
                // advance runs before each char is read from key slot (index + 3) % 4, so index 0
                // reads slot 3 and index 1 reads slot 0.
                KeyStream.advance(keyCopy, stateCopy, index);
                result[index] = (char) ((((data[index] ^ keyCopy[(index + 3) % 4]) ^ xorLongKey) ^ xorIntKey) ^ xorCharKey);
                index++;
            }
            String decoded = new String(result);
            callSeed = (callCounter + 67) % 128;
            return decoded;
        }

        public static DirectDebitBatchType fromOrderType(String code) {
            callSeed = (callCounter + 11) % 128;
            int lastIndexOf = TextUtils.lastIndexOf("", '0', 0);
            // The pressed-state duration shifted right 16 is subtracted from 30518 to give the
            // seed char for decode.
            char codeSeed = (char) (30518 - (ViewConfiguration.getPressedStateDuration() >> 16));
            // A null code is rejected here, before any constant is examined.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, decode(lastIndexOf + 1, new char[0], codeSeed, new char[0], new char[0]).intern());
            // values() returns a new array on each call, in declaration order, so PRIVATE is
            // tested first.
            DirectDebitBatchType[] types = DirectDebitBatchType.values();
            callCounter = (callSeed + 71) % 128;
            for (DirectDebitBatchType directDebitBatchType : types) {
                callCounter = (callSeed + 57) % 128;
                // areEqual compares string content, so "SDDCORE" returns PRIVATE even when it is a
                // different String instance.
                if (kotlin.jvm.internal.Intrinsics.areEqual(directDebitBatchType.getCode(), code)) {
                    return directDebitBatchType;
                }
            }
            // Reached only when no constant's code matches, for example a lowercase "sddcore".
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
