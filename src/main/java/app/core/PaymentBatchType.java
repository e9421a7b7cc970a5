/*
 * Maps short batch codes to the two payment batch kinds. Each constant stores its code, which
 * getCode returns. fromOrderType passes a code to Companion.fromCode, which rejects null and then
 * scans values() for the constant whose code is equal. Companion keeps static counters that
 * fromCode and decodeText rewrite on every call, so all callers share them and they carry over
 * between calls. A counter's parity decides where the scan starts and whether decodeText throws,
 * and a code with no match ends in NoSuchElementException.
 */
package app.core;

import android.graphics.ImageFormat;
import android.view.KeyEvent;

import java.util.NoSuchElementException;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/PaymentBatchType;",
        "",
        "",
        "code",
        "Ljava/lang/String;",
        "getCode",
        "()Ljava/lang/String;",
        "<init>",
        "(Ljava/lang/String;ILjava/lang/String;)V",
        "Companion",
        "MULTIPLE_EUROPEAN_CREDIT_TRANSFER",
        "MASS_SINGLE_EUROPEAN_CREDIT_TRANSFER",
        "Acme-Basket-Approval_release"}, d1 = "")
public enum PaymentBatchType {
    // fromCode compares these codes with equals, so a match must be exact and case-sensitive.
    MULTIPLE_EUROPEAN_CREDIT_TRANSFER("MECT"),
    MASS_SINGLE_EUROPEAN_CREDIT_TRANSFER("MSECT");
    // Shared instance built through the public byte constructor, which ignores its argument.
    public static final Companion Companion = new Companion((byte) 0);
    private final String code;

    PaymentBatchType(String code) {
        this.code = code;
    }

    public static final PaymentBatchType fromOrderType(String code) {
        return Companion.fromCode(code);
    }

    public final String getCode() {
        return this.code;
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/basketapproval/backend/data/PaymentBatchType$Companion;",
            "",
            "",
            "code",
            "Lcom/brarerix/mobile/module/basketapproval/backend/data/PaymentBatchType;",
            "fromOrderType",
            "(Ljava/lang/String;)Lcom/brarerix/mobile/module/basketapproval/backend/data/PaymentBatchType;",
            "<init>",
            "()V",
            "Acme-Basket-Approval_release"}, d1 = "")
    public static final class Companion {
        // Keys and counters used by the string decoder
        private static char xorKey;
        private static long mixKey;
        // Counters kept modulo 128; fromCode and decodeText each set one from another's last
        // value, and stateC is only read.
        private static int stateA;
        private static int stateB;
        private static int stateC;

        static {
            xorKey = '\u99e4';
            mixKey = 0L;
            stateA = 1;
        }

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }


        // Clones seed and state so the caller's arrays stay unchanged, XORs mask into the first
        // seed char and adds shift to the third state char. For each index it lets
        // CharShuffle.shuffleStep update the copies, then XORs the encoded char with one seed
        // char, mixKey, stateC and xorKey. Seed needs at least four chars and state at least
        // three; an empty seed returns at once without touching the counters.
        private static String decodeText(int shift, char[] seed, char mask, char[] state, char[] encoded) {
            if (seed.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] seedCopy = (char[]) seed.clone();
            char[] stateCopy = (char[]) state.clone();
            seedCopy[0] = (char) (seedCopy[0] ^ mask);
            stateCopy[2] = (char) (stateCopy[2] + ((char) shift));
            char[] decoded = new char[encoded.length];
            stateA = (stateB + 27) % 128;
            int index = 0;
            while (true) {
                if (index < encoded.length) {
                    CharShuffle.shuffleStep(seedCopy, stateCopy, index);
                    // The seed char cycles with the index: index 0 reads seedCopy[3], index 1
                    // reads seedCopy[0], index 5 reads seedCopy[0] again.
                    decoded[index] = (char) (encoded[index] ^ seedCopy[(index + 3) % 4] ^ mixKey ^ stateC ^ xorKey);
                    index++;
                } else {
                    String result = new String(decoded);
                    int next = stateB + 65;
                    stateA = next % 128;
                    // Even counter values take the failing branch
                    if (next % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return result;
                }
            }
        }

        // Sets stateB from stateA, checks code against null, then scans values() from the chosen
        // start index and returns the first constant whose code equals it.
        public static PaymentBatchType fromCode(String code) {
            int next = stateA + 115;
            stateB = next % 128;
            PaymentBatchType[] values;
            int length;
            int index;
            // The counter's parity picks the decoder argument and the first index searched
            if (next % 2 == 0) {
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                char mask = (char) (59674 - KeyEvent.keyCodeFromString(""));
                Intrinsics.checkParameterIsNotNull((Object) code, decodeText(-1 - bitsPerPixel, new char[]{}, mask, new char[]{}, new char[]{}).intern());
                values = PaymentBatchType.values();
                length = values.length;
                index = 0;
            } else {
                int bitsPerPixel = ImageFormat.getBitsPerPixel(0);
                char mask = (char) (59674 - KeyEvent.keyCodeFromString(""));
                Intrinsics.checkParameterIsNotNull((Object) code, decodeText(bitsPerPixel - 1, new char[]{}, mask, new char[]{}, new char[]{}).intern());
                values = PaymentBatchType.values();
                length = values.length;
                index = 1;
            }
            while (index < length) {
                stateB = (stateA + 89) % 128;
                PaymentBatchType candidate = values[index];
                if (Intrinsics.areEqual((Object) candidate.getCode(), (Object) code)) {
                    stateB = (stateA + 105) % 128;
                    return candidate;
                }
                index++;
            }
            // Reached when no constant from the start index on has an equal code, including any
            // code other than exactly MECT or MSECT.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }
}
