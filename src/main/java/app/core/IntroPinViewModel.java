/*
 * Provides the view model for the intro PIN screen, passing an IntroPinPresenter and Unit to
 * PresenterViewModel. Its Factory keeps the feature, analytics, profileId and srpSalt given at
 * construction and builds a fresh presenter and view model from them on each create call. The
 * factory constructor null-checks the two strings under names produced by a private decoder. That
 * decoder reads index arrays in reverse through a shared character table and updates two static
 * counters as it goes.
 */
package app.core;

import android.view.ViewConfiguration;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IntroPinViewModel extends PresenterViewModel<IntroPinPresenter, Unit> {

    public IntroPinViewModel(IntroPinPresenter presenter1) {
        super(presenter1, Unit.INSTANCE);
        // Java requires the super call first, so this null check runs after the presenter has
        // already been handed to PresenterViewModel.
        Intrinsics.checkNotNullParameter(presenter1, "presenter");
    }

    public static final class Factory implements ViewModelProvider.Factory {
        /**
         * Character table the decoder indexes; each encoded value combined with an offset selects
         * one entry.
         */
        private static char[] decoderChars = {};
        private static boolean decoderFlagA = true;
        /**
         * Subtracted from every table entry the decoder reads, and the char cast wraps the
         * difference.
         */
        private static int decoderSeedA = 253;
        /**
         * Nothing in this class changes it, so decodeString takes its byte-array branch.
         */
        private static boolean decoderFlagB = true;
        private static int decoderStateA = 0;
        private static int decoderStateB = 1;

        private final IntroPinFeature feature;
        private final RegistrationAnalytics analytics;
        private final String profileId;
        private final String srpSalt;

        public Factory(IntroPinFeature introPinFeature, RegistrationAnalytics registrationAnalytics, String profileId, String srpSalt) {
            Intrinsics.checkNotNullParameter(introPinFeature, "feature");
            Intrinsics.checkNotNullParameter(registrationAnalytics, "analytics");
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte[] firstEncoded = new byte[]{};
            // The offset is 125, 126 or 127 as the zoom-controls timeout is negative, zero or
            // positive.
            String decoded = decodeString(null, null, firstEncoded, (zoomControlsTimeout < 0 ? -1 : zoomControlsTimeout == 0 ? 0 : 1) + 126).intern();
            Intrinsics.checkNotNullParameter(profileId, decoded);

            int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout();
            byte[] secondEncoded = new byte[]{};
            // The offset is 127 minus the upper 16 bits of the jump-tap timeout.
            String secondDecoded = decodeString(null, null, secondEncoded, 127 - (jumpTapTimeout >> 16)).intern();
            Intrinsics.checkNotNullParameter(srpSalt
                    , secondDecoded);

            feature = introPinFeature;
            analytics = registrationAnalytics;
            this.profileId = profileId;
            this.srpSalt = srpSalt;
        }

        // Decodes an obfuscated string from whichever source array the flags select.
        private static String decodeString(int[] keys, char[] keys2, byte[] obfuscatedBytes, int offset) {
            // decoderStateA and decoderStateB are counters kept modulo 128; each step sets one
            // from the other, and their values matter only to the parity test in the int-array
            // branch.
            decoderStateA = (decoderStateB + 53) % 128;
            char[] decodedTable = decoderChars;
            int currentDecoderSeed = decoderSeedA;

            if (decoderFlagB) {
                int lengthLocal = obfuscatedBytes.length;
                char[] charactersLocal = new char[lengthLocal];
                int decryptionState2 = 0;

                while (decryptionState2 < lengthLocal) {
                    decoderStateB = (decoderStateA + 9) % 128;
                    // Reads the bytes last to first, so output position i comes from input
                    // position length - 1 - i; for example a byte of 3 with offset 126 reads
                    // decoderChars[129] and subtracts 253, wrapping through the char cast.
                    charactersLocal[decryptionState2] = (char) ((char) decodedTable[obfuscatedBytes[(lengthLocal - 1) - decryptionState2] + offset] - currentDecoderSeed);
                    decryptionState2++;
                }

                String outputString = new String(charactersLocal);
                return outputString;
            }
            final boolean flagB = decoderFlagA;

            // When decoderFlagA is true the char-array branch runs; otherwise the int-array branch
            // runs.
            final boolean needsDecoding = flagB ? false : true;

            if (needsDecoding != true) {
                final int lengthChar = keys2.length;
                char[] dest = new char[lengthChar];

                decoderStateB = (decoderStateA + 103) % 128;
                int i = 0;

                while (i < lengthChar) {
                    final int decodedIdx = lengthChar - 1 - i;

                    // Uses the same reverse read as the byte branch, but subtracts the offset from
                    // each key instead of adding it.
                    char decodedChar = (char) ((char) decodedTable[keys2[decodedIdx] - offset] - currentDecoderSeed);
                    dest[i] = decodedChar;

                    i++;
                }

                return new String(dest);
            } else {
                final int lengthInt = keys.length;
                char[] dest = new char[lengthInt];

                decoderStateA = (decoderStateB + 75) % 128;
                int j = 0;

                while (true) {
                    if (j >= lengthInt) {
                        return new String(dest);
                    }

                    int nextState = decoderStateB + 87;
                    decoderStateA = nextState % 128;

                    if ((nextState % 2) != 0) {
                        int decodedCharValue = decodedTable[keys[(lengthInt << 1) - j] - offset] / currentDecoderSeed;
                        char result = (char) decodedCharValue;
                        dest[j] = result;
                        j += 8;
                    } else {
                        // Even nextState values take this path, which reads keys in reverse with
                        // the offset subtracted, as in the char branch.
                        char decodedChar2 = (char) ((char) decodedTable[keys[lengthInt - 1 - j] - offset] - currentDecoderSeed);
                        dest[j] = decodedChar2;
                        j++;
                    }
                }
            }
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");

            // Each call builds a new presenter from the stored values; the cast to T is unchecked,
            // so a modelClass other than IntroPinViewModel fails only where the caller uses the
            // result.
            T result = (T) new IntroPinViewModel(
                new IntroPinPresenter(feature, analytics, profileId, srpSalt)
            );

            decoderStateA = (decoderStateB + 37) % 128;

            return result;
        }
    }
}
