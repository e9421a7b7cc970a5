/*
 * Models the order-type lookup as three nested states: Loading and None are payload-free
 * singletons, while Data carries an OrderTypeResult that is checked for null on construction. Each
 * subclass reaches the private base constructor through the byte overload, passing 0. Data's
 * static counters are shared across all its instances and change on every non-empty decodeString
 * call.
 */
package app.core;

import android.graphics.PointF;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState;", "", "<init>", "()V", "Data", "Loading", "None", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$Loading;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$None;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$Data;", "Example-App_productionRelease"}, d1 = "")
public abstract class OrderTypeState {
    private OrderTypeState() {
    }

    // The byte argument is ignored; it only gives the nested subclasses a non-private path to the
    // private constructor.
    public OrderTypeState(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$Data;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "data", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "getData", "()Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;", "<init>", "(Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeResult;)V", "Example-App_productionRelease"}, d1 = "")
    public static final class Data extends OrderTypeState {
        private static int branchCounter = 0;
        private static long decodeKey = -6270723269014323224L;
        private static int branchState = 1;
        final OrderTypeResult data;

        public Data(OrderTypeResult orderTypeResult) {
            super((byte) 0);
            float length = PointF.length(0.0f, 0.0f);
            // PointF.length(0, 0) is 0, so the comparison yields 0 and the key passed is 40253; a
            // null orderTypeResult makes checkParameterIsNotNull throw before the field is set.
            Intrinsics.checkParameterIsNotNull(orderTypeResult, decodeString(new char[]{}, 40253 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1))).intern());
            this.data = orderTypeResult;
        }

        // Decodes an obfuscated string; the counter parity picks the decoding step
        private static String decodeString(char[] chars, int key) {
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            branchState = (branchCounter + 29) % 128;
            char[] decoded = new char[chars.length];
            int i = 0;
            while (i < chars.length) {
                int next;
                try {
                    next = branchState + 95;
                    branchCounter = next % 128;
                } catch (Exception e) {
                    throw e;
                }
                // Parity of next picks the step: on a first call branchState becomes 29 and next
                // is 124, which is even, so the XOR step runs and i advances by one, while an odd
                // next takes the OR-and-add step and jumps i by 26.
                if (next % 2 != 0) {
                    decoded[i] = (char) ((chars[i] | i - key) + decodeKey);
                    i += 26;
                } else {
                    // Each character is XORed with i*key XORed with decodeKey, and the long result
                    // is cut to 16 bits by the char cast.
                    decoded[i] = (char) (chars[i] ^ ((i * key) ^ decodeKey));
                    i++;
                }
            }
            return new String(decoded);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$Loading;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState;", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
    public static final class Loading extends OrderTypeState {
        // The private constructor makes this the only Loading object, so one shared value stands
        // for the loading state.
        public static final Loading instance = new Loading();

        private Loading() {
            super((byte) 0);
        }
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState$None;", "Lcom/brarerix/mobile/moneytransfer/component/instant/OrderTypeState;", "<init>", "()V", "Example-App_productionRelease"}, d1 = "")
    public static final class None extends OrderTypeState {
        public static final None instance = new None();

        private None() {
            super((byte) 0);
        }
    }
}
