/*
 * Models what an order screen should do next as an abstract OrderAction with one nested subclass
 * per action. The subclasses are going back, opening the consent step, showing an error by
 * resource ids, handling an ApiException, or showing an abort. GoBack and ShowAbort have private
 * constructors and one shared instance each. The others carry their data in final fields. Every
 * subclass calls the public byte constructor, which forwards to the private no-argument one.
 * NavigateToConsent checks its arguments for null and derives two of the reported parameter names
 * with its own static decoder.
 */
package app.core;

import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderAction {
    private OrderAction() {
    }

    /**
     * The byte value is ignored. This constructor only exists so the nested subclasses can reach
     * the private one.
     */
    public OrderAction(byte b) {
        this();
    }

    public static final class GoBack extends OrderAction {
        /**
         * The constructor is private and this is the only instance created, so one object is
         * shared by all callers.
         */
        public static final GoBack instance = new GoBack();

        private GoBack() {
            super((byte) 0);
        }
    }

    public static final class NavigateToConsent extends OrderAction {
        final IDealAuthorizationParameters authorizationParameters;
        private final IDealTransaction transaction;
        private final String iban;
        private static long seed = -707666422413161210L;
        private static int decodeIndex = 1;
        private static int decodeState = 0;
        private static char[] encodedChars = {};

        public NavigateToConsent(IDealAuthorizationParameters authorizationParameters, String iban, IDealTransaction transaction) {
            super((byte) 0);
            // The sign of the maximum volume, minus 1, becomes the decoder's offset for the first
            // parameter name.
            float maxVolume = AudioTrack.getMaxVolume();
            Intrinsics.checkNotNullParameter(authorizationParameters,
                    decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                            (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 2847),
                            KeyEvent.normalizeMetaState(0) + 23).intern());
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            // The decoder offset is 24 minus the sign of the zoom controls timeout.
            int offset = 24 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char key = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            // The same sign rule sets the length: 5 minus the timeout's sign.
            Intrinsics.checkNotNullParameter(iban, decodeString(offset, key, 5 - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)).intern());
            // After the null checks pass, the three values are stored unchanged.
            Intrinsics.checkNotNullParameter(transaction, "transaction");
            this.authorizationParameters = authorizationParameters;
            this.iban = iban;
            this.transaction = transaction;
        }

        /** Decodes length chars of encodedChars starting at offset, mixed with seed and key. */
        private static String decodeString(int offset, char key, int length) {
            if (encodedChars.length == 0) return ""; // the decompiled source keeps no encoded data
            // decodeState is only ever set to an even value, so decodeIndex is odd here. That
            // makes next always even, so each char comes from the XOR branch.
            decodeIndex = (decodeState + 85) % 128;
            char[] chars = new char[length];
            int i = 0;
            while (i < length) {
                int next = decodeIndex + 3;
                decodeState = next % 128;
                if (next % 2 != 0) {
                    chars[i] = (char) (int) ((encodedChars[offset << i] + (i + seed)) / key);
                    i += 119;
                    continue;
                }
                // This mixes the encoded char with i * seed and key. At i = 0 the seed term is 0,
                // so the first char is just the encoded char XOR key.
                chars[i] = (char) (int) (encodedChars[offset + i] ^ i * seed ^ key);
                i++;
            }
            return new String(chars);
        }
    }

    public static final class NavigateToError extends OrderAction {
        /**
         * Both values are ints set by the caller, with title stored before message.
         */
        final int message;
        final int title;

        public NavigateToError(int title, int message) {
            super((byte) 0);
            this.title = title;
            this.message = message;
        }
    }

    public static final class HandleError extends OrderAction {
        /**
         * This exception is never null, because the constructor rejects null before storing it.
         */
        final ApiException exception;

        public HandleError(ApiException exception) {
            super((byte) 0);
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }
    }

    public static final class ShowAbort extends OrderAction {
        /**
         * This works like GoBack: a private constructor and one shared instance.
         */
        public static final ShowAbort instance = new ShowAbort();

        private ShowAbort() {
            super((byte) 0);
        }
    }
}
