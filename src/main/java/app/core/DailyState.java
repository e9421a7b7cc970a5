/*
 * Models the states a daily-limit screen can be in: loading, a generic error, a loading error, a
 * loaded list of limits, a changed limit and an authorized limit. Every nested class passes a zero
 * byte to the public base constructor, which delegates to the private one. The three data-carrying
 * states reject a null argument through Intrinsics.checkNotNull, each building its message with
 * its own private static decoder. The decoders keep call counters in static fields, so those
 * counters are shared by every instance of their class and change on every call.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState;", "", "<init>", "()V", "DailyLimitAuthorized", "DailyLimitChanged", "DailyLimitLoaded", "DailyLimitLoadingError", "Error", "Loading", "Lcom/brarerix/mobile/limits/DailyState$Loading;", "Lcom/brarerix/mobile/limits/DailyState$Error;", "Lcom/brarerix/mobile/limits/DailyState$DailyLimitLoaded;", "Lcom/brarerix/mobile/limits/DailyState$DailyLimitChanged;", "Lcom/brarerix/mobile/limits/DailyState$DailyLimitAuthorized;", "Lcom/brarerix/mobile/limits/DailyState$DailyLimitLoadingError;", "ExampleBank-App_productionRelease"}, d1 = "")
public abstract class DailyState {

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$DailyLimitAuthorized;", "Lcom/brarerix/mobile/limits/DailyState;", "Lcom/brarerix/mobile/backend/mb/payments/AuthorizedPersonalLimit;", "data", "Lcom/brarerix/mobile/backend/mb/payments/AuthorizedPersonalLimit;", "getData", "()Lcom/brarerix/mobile/backend/mb/payments/AuthorizedPersonalLimit;", "<init>", "(Lcom/brarerix/mobile/backend/mb/payments/AuthorizedPersonalLimit;)V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class DailyLimitAuthorized extends DailyState {
        private static int intKey = 0;
        private static long longKey = 0L;
        private static char charKey = '\uc6b0';
        private static int stepCount = 0;
        private static int roundCount = 1;
        // Set only by the constructor after the null check has passed.
        final AuthorizedPersonalLimit data;

        public DailyLimitAuthorized(AuthorizedPersonalLimit data) {
            super((byte) 0);
            String empty = "";
            int msb = TextUtils.lastIndexOf(empty, '0');
            // Color.alpha(0) is 0, so lsb is the char with code 57075, used as the decoder's mask.
            char lsb = (char) (57075 - Color.alpha(0));
            char[] stateSeed = new char[0];
            char[] shuffleSeed = new char[0];
            char[] encoded = new char[0];
            // The message is built before the check, so the decoder runs even when data is not
            // null.
            Intrinsics.checkNotNull(data, decodeText(-1 - msb, stateSeed, lsb, shuffleSeed, encoded).intern());
            this.data = data;
        }

        // Clones both seed arrays so the caller's arrays are never modified. It mixes mask into
        // state[0] and offset into shuffle[2], then for each position calls
        // CharShuffle.shuffleStep and XORs the encoded char with one state char and the three
        // static keys. state needs at least four chars and shuffle at least three, or indexing
        // throws.
        private static String decodeText(int offset, char[] stateSeed, char mask, char[] shuffleSeed, char[] encoded) {
            if (stateSeed.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] state = (stateSeed.clone());
            char[] shuffle = (shuffleSeed.clone());

            state[0] = (char) (state[0] ^ mask);
            shuffle[2] = (char) (shuffle[2] + ((char) offset));

            int length = encoded.length;
            char[] msg = new char[length];
            // The state index cycles 3, 0, 1, 2: position 0 reads state[3], position 1 reads
            // state[0], and so on.
            for (int rnd = 0; rnd < length; rnd++) {
                // The modulo keeps stepCount in the range 0 to 127.
                stepCount = (roundCount + 7) % 128;
                CharShuffle.shuffleStep(state, shuffle, rnd);

                // longKey widens the XOR chain to long, and the char cast keeps only the low 16
                // bits.
                msg[rnd] = (char) ((char) (encoded[rnd] ^ state[(rnd + 3) % 4]
                    ^ longKey ^ intKey ^ charKey));
            }
            String result = new String(msg);
            int next = stepCount + 99;
            // Reads stepCount from the last loop pass, so roundCount depends on how many
            // characters were decoded.
            roundCount = next % 128;
            if (next % 2 == 0) {
                // deliberately throws a NullPointerException on even counter values
                int trap = ((Object[]) null).length;
            }
            return result;

        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$DailyLimitChanged;", "Lcom/brarerix/mobile/limits/DailyState;", "Lcom/brarerix/mobile/backend/mb/shared/AuthorizationParameters;", "data", "Lcom/brarerix/mobile/backend/mb/shared/AuthorizationParameters;", "getData", "()Lcom/brarerix/mobile/backend/mb/shared/AuthorizationParameters;", "<init>", "(Lcom/brarerix/mobile/backend/mb/shared/AuthorizationParameters;)V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class DailyLimitChanged extends DailyState {
        private static char firstKey = '\ufc42';
        private static char secondKey = '\u6651';
        private static char fourthKey = '\u9e62';
        private static char thirdKey = '\u274c';
        private static int mixCount = 1;
        private static int callCount;
        final AuthorizationParameters data;

        public DailyLimitChanged(AuthorizationParameters data) {
            super((byte) 0);
            long timeout = ViewConfiguration.getZoomControlsTimeout();
            char[] encoded = new char[]{};
            // The signum of the timeout plus 3 makes the requested length 2, 3 or 4.
            Intrinsics.checkNotNull(data, decodeChars(encoded, (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) + 3).intern());
            this.data = data;
        }

        // Decodes the characters two at a time and keeps the first "length" of them
        private static String decodeChars(char[] data, int length) {
            if (data.length == 0) return ""; // the decompiled source keeps no encoded data
            // Sized to the whole input, while only the first length chars are returned.
            char[] decoded = new char[data.length];
            char[] shuffleState = new char[2];
            callCount = (mixCount + 93) % 128;
            // Pairs are read as data[pair] and data[pair + 1], so an odd-length input overflows
            // the array on its last pair.
            for (int pair = 0; pair < data.length; pair += 2) {
                mixCount = (callCount + 11) % 128;
                shuffleState[0] = data[pair];
                shuffleState[1] = data[pair + 1];
                // The decoded pair is read back from shuffleState, so mixBlock must leave its
                // output in that array.
                CharBlockMixer.mixBlock(shuffleState, firstKey, secondKey,
                    thirdKey, fourthKey);
                decoded[pair] = shuffleState[0];
                decoded[pair + 1] = shuffleState[1];
            }
            // A length larger than data.length makes this constructor throw.
            return new String(decoded, 0, length);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$DailyLimitLoaded;", "Lcom/brarerix/mobile/limits/DailyState;", "", "Lcom/brarerix/mobile/backend/mb/payments/PersonalLimit;", "data", "Ljava/util/List;", "getData", "()Ljava/util/List;", "<init>", "(Ljava/util/List;)V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class DailyLimitLoaded extends DailyState {
        private static int charBase = -398071789;
        private static int lengthBase = 85;
        private static int indexBase = -609384113;
        private static byte[] byteTable = {};
        private static short[] shortTable;
        private static int lookupCount = 0;
        private static int callCount = 1;
        final List<PersonalLimit> data;

        public DailyLimitLoaded(List<? extends PersonalLimit> data) {
            super((byte) 0);
            // MeasureSpec.getMode(0) is 0, so mask is 63.
            byte msb = (byte) (63 - View.MeasureSpec.getMode(0));
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // With a positive timeout, lsb is -86. Added to lengthBase 85 in decodeString, that
            // gives -1, which makes the decoder read the length from the table.
            int lsb = (timeout < 0L ? -1 : (timeout == 0L ? 0 : 1)) - 87;
            // combineMeasuredStates(0, 0) is 0, so no shift is added to table entries.
            short shift = (short) View.combineMeasuredStates(0, 0);
            int first = View.MeasureSpec.getSize(0) + 398071889;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Thread time is never below -1, so start is 609384113, which cancels indexBase and
            // makes the table index 0.
            int start = 609384114 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1));
            Intrinsics.checkNotNull(data,
                decodeString(msb, lsb, shift, first,
                    start).intern());
            // Unchecked cast of the wildcard list; the list is stored as given, not copied.
            this.data = (List<PersonalLimit>) data;
        }

        // Each character is the previous one plus a table entry mixed with the mask
        private static String decodeString(byte mask, int length, short shift, int first, int start) {
            if (byteTable.length == 0) return ""; // the decompiled source keeps no encoded data
            StringBuilder result = new StringBuilder();

            int count = length + lengthBase;
            // A count of -1 is the signal to take the length from the table entry at indexBase +
            // start.
            boolean fromTable = count == -1;
            if (fromTable) {
                lookupCount = (callCount + 69) % 128;
                // byteTable is used whenever it is non-null; shortTable is read only when
                // byteTable is null.
                if (byteTable != null) {
                    count = (byte) (byteTable[indexBase + start] + lengthBase);
                } else {
                    count = (short) (shortTable[indexBase + start] + lengthBase);
                }
            }

            // A count of zero or less yields an empty string.
            if (count > 0) {
                lookupCount = (callCount + 117) % 128;
                int extra = 0;
                if (fromTable) {
                    callCount = (lookupCount + 57) % 128;
                    extra = 1;
                }

                // When the length came from the table, extra skips that entry. For example, with a
                // base index of 0 and count 5, offset starts at 5 - 2 + 0 + 1 = 4 and reads
                // indices 4, 3, 2 and 1, never index 0.
                int offset = start + count - 2 + indexBase + extra;
                // The first char comes straight from first and charBase. Each later char is the
                // previous one plus the table step XOR mask, so one wrong entry shifts every char
                // after it.
                char previous = (char) (first + charBase);
                result.append(previous);
                for (int k = 1; k < count; k++) {
                    short step;
                    if (byteTable != null) {
                        // The entry plus shift is narrowed back to a byte, so it wraps within -128
                        // to 127.
                        step = (byte) (byteTable[offset--] + shift);
                    } else {
                        step = (short) (shortTable[offset--] + shift);
                    }
                    char val = (char) (previous + (step ^ mask));
                    result.append(val);
                    previous = val;
                }
            }

            return result.toString();
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$DailyLimitLoadingError;", "Lcom/brarerix/mobile/limits/DailyState;", "<init>", "()V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class DailyLimitLoadingError extends DailyState {
        // The constructor is private, so this is the only instance and the state can be matched by
        // identity.
        public static final DailyState.DailyLimitLoadingError INSTANCE = new DailyState.DailyLimitLoadingError();

        private DailyLimitLoadingError() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$Error;", "Lcom/brarerix/mobile/limits/DailyState;", "", "exception", "Ljava/lang/Throwable;", "getException", "()Ljava/lang/Throwable;", "<init>", "(Ljava/lang/Throwable;)V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class Error extends DailyState {
        // Unlike the data states, this field is not null-checked and may hold null.
        final Throwable exception;

        public Error(Throwable exception) {
            super((byte) 0);
            this.exception = exception;
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/limits/DailyState$Loading;", "Lcom/brarerix/mobile/limits/DailyState;", "<init>", "()V", "ExampleBank-App_productionRelease"}, d1 = "")
    public static final class Loading extends DailyState {
        // The only instance, because the constructor is private.
        public static final DailyState.Loading INSTANCE = new DailyState.Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    private DailyState() {
    }

    // The marker value is ignored; the constructor only delegates to the private one.
    public DailyState(byte marker) {
        this();
    }
}
