/*
 * Two view-state types for the enrollment result screen. MerchantNameLoadFailed is a single shared
 * instance with no data. MerchantNameLoaded holds a name string that must not be null.
 * MerchantNameLoaded's constructor null-checks the name before storing it, and builds the label
 * for that check at run time with decodeString. decodeString reads static key fields and updates
 * static counters that persist across calls.
 */
package app.core;

import android.os.Process;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState;", "", "<init>",
        "()V", "MerchantNameLoadFailed", "MerchantNameLoaded",
        "Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState$MerchantNameLoaded;",
        "Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState$MerchantNameLoadFailed;",
        "tokenization_release"}, d1 = "")
public abstract class EnrollmentResultViewState {
    private EnrollmentResultViewState() {
    }

    // Every subclass calls this with a placeholder byte; the value is ignored and construction
    // continues through the private no-arg constructor.
    public EnrollmentResultViewState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState$MerchantNameLoadFailed;", "Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState;", "<init>", "()V", "tokenization_release"}, d1 = "")
    public static final class MerchantNameLoadFailed extends EnrollmentResultViewState {
        // The single shared instance, created in the static initializer; it has no fields, so
        // callers can tell it apart by type or identity.
        public static final MerchantNameLoadFailed INSTANCE;

        static {
            INSTANCE = new MerchantNameLoadFailed();
        }

        private MerchantNameLoadFailed() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState$MerchantNameLoaded;", "Loneapp/tokenization/ui/internal/enrollmentresult/EnrollmentResultViewState;", "", "name", "Ljava/lang/String;", "getName", "()Ljava/lang/String;", "<init>", "(Ljava/lang/String;)V", "tokenization_release"}, d1 = "")
    public static final class MerchantNameLoaded extends EnrollmentResultViewState {
        // Keys read by decodeString: keyA is added to the first character, keyC shifts every index
        // into keyBytes or keyShorts, and keyD is added to the length and to table entries.
        private static int keyA = -1760804815;
        private static byte[] keyBytes = new byte[0];
        private static int keyC = 635435186;
        private static int keyD = 103;
        // cursor and cursorSeed are counters that decodeString updates modulo 128; because they
        // are static, their values carry over between calls.
        private static int cursor = 1;
        private static short[] keyShorts;
        private static int cursorSeed;
        final String name;

        public MerchantNameLoaded(String name) {
            super((byte) 0);
            // For timeout values below 65536 the right shift by 16 yields 0; this term and the
            // other platform-derived terms below supply decodeString's seedByte, offset, shortKey,
            // baseValue and index.
            byte jumpTapByte = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            // The label is computed first, then checkNotNullParameter runs, so a null name throws
            // before the field is set and no instance is created.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, decodeString(jumpTapByte,
                            -105 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                            (short) (Process.myTid() >> 22),
                            1760804925 - (Process.myPid() >> 22),
                            -635435186 - (ViewConfiguration.getTapTimeout() >> 16))
                    .intern());
            this.name = name;
        }

        // Delta-decodes a string from the key table. The length is offset + keyD, unless that sum
        // is -1; in that case the length is read from keyBytes (or from keyShorts when keyBytes is
        // null) at keyC + index, plus keyD. A length of 0 or less returns an empty string.
        private static String decodeString(byte seedByte, int offset, short shortKey, int baseValue, int index) {
            try {
                StringBuilder builder = new StringBuilder();
                int keyDValue;
                Exception exception;
                try {
                    keyDValue = keyD;
                } catch (Exception ex) {
                    exception = ex;
                    throw exception;
                }
                int firstLen = offset + keyDValue;
                boolean lengthIsMinus1;
                if (firstLen == -1) {
                    lengthIsMinus1 = true;
                } else {
                    cursor = (cursorSeed + 47) % 128;
                    lengthIsMinus1 = false;
                }
                int branchSelector = lengthIsMinus1 ? 41 : 23;
                if (branchSelector != 23) {
                    int tableSelector;
                    if (keyBytes != null) {
                        tableSelector = 0;
                    } else {
                        tableSelector = 1;
                    }
                    if (tableSelector != 1) {
                        firstLen = (byte) (keyBytes[keyC + index] + keyD);
                        cursor = (cursorSeed + 123) % 128;
                    } else {
                        firstLen = (short) (keyShorts[keyC + index] + keyD);
                    }
                }
                // The first char is baseValue + keyA. Each later char adds ((table entry +
                // shortKey) XOR seedByte) to the previous char, reading the table backwards from
                // index + len - 2 + keyC, plus 1 when the length came from the table. Example:
                // previous char 100, entry plus shortKey 5, seedByte 3 gives 100 + (5 ^ 3) = 106.
                if (firstLen > 0) {
                    int len = firstLen;
                    int offsetAdj;
                    if (lengthIsMinus1) {
                        cursorSeed = (cursor + 97) % 128;
                        offsetAdj = 1;
                    } else {
                        offsetAdj = 0;
                    }
                    int position = index + len - 2 + keyC + offsetAdj;
                    char firstChar = (char) (baseValue + keyA);
                    builder.append(firstChar);
                    char prevChar = firstChar;
                    int charIndex = 1;
                    while (charIndex < len) {
                        short decoded;
                        int boolDecoderFlag;
                        if (keyBytes != null) {
                            boolDecoderFlag = 65;
                        } else {
                            boolDecoderFlag = 80;
                        }
                        if (boolDecoderFlag != 80) {
                            cursor = (cursorSeed + 111) % 128;
                            byte[] keyBytesLocal = keyBytes;
                            // The sum is cast to byte, so it wraps into -128..127 before the XOR;
                            // the keyShorts path wraps to the short range instead.
                            decoded = (byte) (keyBytesLocal[position] + shortKey);
                            position--;
                        } else {
                            short[] keyShortsLocal = keyShorts;
                            decoded = (short) (keyShortsLocal[position] + shortKey);
                            position--;
                        }
                        int xorResult = decoded ^ seedByte;
                        int newCharInt = prevChar + xorResult;
                        char newChar = (char) newCharInt;
                        try {
                            builder.append(newChar);
                            charIndex++;
                            prevChar = newChar;
                        } catch (Exception ex) {
                            exception = ex;
                            throw exception;
                        }
                    }
                }
                String result = builder.toString();
                return result;
            } catch (Throwable throwable) {
                // Any exception from table indexing is passed on unchanged through rethrow, not
                // wrapped.
                throw rethrow(throwable);
            }
        }

        // Throws its argument through an unchecked cast to T, so a checked Throwable can escape
        // without a throws clause. It never returns; callers write throw rethrow(...) so that Java
        // sees the catch block end in a throw.
        private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
            throw (T) exception;
        }
    }
}
