/*
 * Checks whether transactional push is enabled for a login session through the PushTransactional
 * feature flag, and holds its own char-shifting decoder keyed by cipherShift. Its static counters
 * lastState and stateCounter advance modulo 128 on each call, and their parity selects branches,
 * as in PushFeature. The initializer must run initKey before decodeString reads cipherShift.
 */
package app.core;

import android.graphics.drawable.Drawable;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionalPushFeature {
    private static int cipherShift;
    public static final TransactionalPushFeature INSTANCE = new TransactionalPushFeature();
    private static int lastState;
    private static int stateCounter;

    static {
        initKey();
        stateCounter = 1;
        try {
            // With stateCounter at 1, lastState is 48. Since 48 is even, the check yields '`' and
            // nothing is thrown.
            lastState = (stateCounter + 47) % 128;
            try {
                if ((lastState % 2 != 0 ? '!' : '`') != '`') {
                    throw new ArithmeticException("divide by zero");
                }
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            throw e2;
        }
    }

    private TransactionalPushFeature() {
    }

    static void initKey() {
        cipherShift = 53;
    }

    public static boolean isEnabledOnBackend(LoginSession loginSession) {
        int i = lastState + 109;
        stateCounter = i % 128;
        // Both branches reject a null loginSession through the Kotlin intrinsic; the parity of
        // lastState + 109 only changes how its message argument is built.
        if (i % 2 != 0) {
            Intrinsics.checkParameterIsNotNull(loginSession, decodeString((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3, 163 - Drawable.resolveOpacity(0, 0), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7, true, new char[0]).intern());
        } else {
            Intrinsics.checkParameterIsNotNull(loginSession, decodeString(4 >> ViewConfiguration.getKeyRepeatTimeout() - 62, Drawable.resolveOpacity(0, 1) * 4434, 23 >> (ViewConfiguration.getDoubleTapTimeout() >> 123), true, new char[0]).intern());
        }
        // The session's PushTransactional flag is the result.
        return FeatureAccess.isEnabled(loginSession, Feature2.PushTransactional);
    }

    // Shifts every char by the offset and key, rotates the result and optionally reverses it
    private static String decodeString(int rotation, int offset, int length, boolean reverse, char[] chars) {
        if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
        lastState = (stateCounter + 101) % 128;
        char[] decoded = new char[length];
        int index = 0;
        while (index < length) {
            // stateCounter is fixed during the loop, so all chars take one branch. With an even
            // sum, each becomes chars[i] + offset - 53.
            int counter = stateCounter + 81;
            lastState = counter % 128;
            if (counter % 2 != 0) {
                decoded[index] = (char) (offset % chars[index]);
                decoded[index] = (char) (decoded[index] >> cipherShift);
                index += 99;
            } else {
                decoded[index] = (char) (chars[index] + offset);
                decoded[index] = (char) (decoded[index] - cipherShift);
                index++;
            }
        }
        // Rotates left by rotation positions, as in PushFeature.decodeString. A rotation above
        // length makes the copies throw.
        if ((rotation > 0 ? '-' : 'U') == '-') {
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - rotation, rotation);
            System.arraycopy(copy, rotation, decoded, 0, length - rotation);
        }
        // Reversal follows rotation, so the two transforms combine.
        if (reverse) {
            lastState = (stateCounter + 83) % 128;
            char[] reversed = new char[length];
            for (int i = 0; i < length; i++) {
                reversed[i] = (char) decoded[(length - i) - 1];
            }
            return new String(reversed);
        }
        return new String(decoded);
    }
}
