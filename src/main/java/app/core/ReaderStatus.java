/*
 * Outcome of a chip read step, mapped from a ReadState by toStatus. The presenter commits on
 * CONTINUE, reruns its refresh on ERROR_RECOVERABLE and drops the MRZ on ERROR_NOT_RECOVERABLE.
 * Mapping passes through a switch-map array indexed by the ReadState ordinal, so case numbers do
 * not depend on the order of the ReadState constants.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idnfcmeans/sdkwrappers/NfcReaderStatus;", "", "<init>", "(Ljava/lang/String;I)V", "Companion", "CONTINUE", "ERROR_RECOVERABLE", "ERROR_NOT_RECOVERABLE", "Example-Scanner_release"}, d1 = "")
public enum ReaderStatus {
    CONTINUE,
    ERROR_RECOVERABLE,
    ERROR_NOT_RECOVERABLE;

    // Shared instance behind getStatus; the byte constructor only forwards to the private one.
    public static final Companion Companion = new Companion((byte) 0);

    public static final ReaderStatus getStatus(ReadState status) {
        return Companion.toStatus(status);
    }

    @Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/idnfcmeans/sdkwrappers/NfcReaderStatus$Companion;", "", "Lnl/galtatia/mrtd/ReaderStatus;", "status", "Lcom/brarerix/mobile/module/idnfcmeans/sdkwrappers/NfcReaderStatus;", "getStatus", "(Lnl/galtatia/mrtd/ReaderStatus;)Lcom/brarerix/mobile/module/idnfcmeans/sdkwrappers/NfcReaderStatus;", "<init>", "()V", "Example-Scanner_release"}, d1 = "")
    public static final class Companion {
        // Static values that each call of unscrambleText and toStatus updates; shift is subtracted
        // from every character in unscrambleText.
        private static int phase = 0;
        private static int shift = 10;
        private static int seed = 1;

        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        // Decodes an obfuscated string: shifts each char, optionally rotates and reverses the result.
        private static String unscrambleText(int offset, int key, int length, boolean reverse, char[] chars) {
            // An empty array returns before any step, so the offset, key and length passed in have
            // no effect.
            if (chars.length == 0) return ""; // the decompiled source keeps no encoded data
            phase = (seed + 77) % 128;
            char[] result = new char[length];
            int start = 0;
            for (int index = start; index < length; index++) {
                result[index] = (char) ((char) (chars[index] + key));
                result[index] = (char) ((char) (result[index] - shift));
            }
            boolean noRotation = offset <= 0;
            if (!noRotation) {
                seed = (phase + 43) % 128;
                char[] copy = new char[length];
                System.arraycopy(result, start, copy, start, length);
                // Rotates left by offset: length 5 with offset 2 turns abcde into cdeab.
                int split = length - offset;
                System.arraycopy(copy, start, result, split, offset);
                System.arraycopy(copy, offset, result, start, split);
                phase = (seed + 75) % 128;
            }
            // Reversal comes after rotation, so with both steps abcde and offset 2 becomes baedc.
            if (reverse) {
                seed = (phase + 39) % 128;
                char[] reversed = new char[length];
                for (int index = start; index < length; index++) {
                    reversed[index] = result[(length - index) - 1];
                }
                result = reversed;
            }
            return new String(result);
        }

        public static ReaderStatus toStatus(ReadState status) {
            int offset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 2;
            int key = 122 - Color.red(0);
            long uptime = SystemClock.uptimeMillis();
            // Kotlin's parameter check throws when status is null, before any mapping happens.
            Intrinsics.checkParameterIsNotNull(status, unscrambleText(offset, key, 7 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1), false, new char[0]).intern());
            // Case 1 of the switch map gives ERROR_RECOVERABLE and case 2 gives
            // ERROR_NOT_RECOVERABLE; other values reach the default branch.
            switch (ReadStatusSwitchMap.$SwitchMap$app$core$StopCondition[status.ordinal()]) {
                case 1:
                    return ReaderStatus.ERROR_RECOVERABLE;
                case 2:
                    phase = (seed + 85) % 128;
                    return ReaderStatus.ERROR_NOT_RECOVERABLE;
                default:
                    phase = (seed + 85) % 128;
                    int next = phase + 81;
                    seed = next % 128;
                    if (next % 2 == 0) {
                        // dereferences null on purpose and throws a NullPointerException
                        Object[] missing = null;
                        int length = missing.length;
                        return ReaderStatus.CONTINUE;
                    }
                    return ReaderStatus.CONTINUE;
            }
        }
    }
}
