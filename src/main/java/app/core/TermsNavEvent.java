/*
 * An abstract event type with one subclass, ProceedEnrollment, which carries four strings:
 * tokenRequestorId, tokenRequestUrl, iban and merchantName. Its constructor null-checks all four
 * before storing any of them. The labels for the iban and merchantName checks are built at run
 * time by decodeString. decodeString reads a static char table and a long key, and advances two
 * static counters.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/terms/TermsNavEvent;", "", "<init>", "()V", "ProceedEnrollment", "Loneapp/tokenization/ui/internal/terms/TermsNavEvent$ProceedEnrollment;", "tokenization_release"}, d1 = "")
public abstract class TermsNavEvent {
    private TermsNavEvent() {
    }

    public TermsNavEvent(byte b) {
        this();
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/ui/internal/terms/TermsNavEvent$ProceedEnrollment;", "Loneapp/tokenization/ui/internal/terms/TermsNavEvent;", "", "tokenRequestUrl", "Ljava/lang/String;", "getTokenRequestUrl", "()Ljava/lang/String;", "tokenRequestorId", "getTokenRequestorId", "iban", "getIban", "merchantName", "getMerchantName", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "tokenization_release"}, d1 = "")
    public static final class ProceedEnrollment extends TermsNavEvent {
        private static char[] table = new char[0];
        // The low 32 bits of key * index are XORed into each character, so every position gets a
        // different mask.
        private static long key = -1741311086733911677L;
        private static int state = 0;
        private static int stateIndex = 1;
        final String iban;
        final String merchantName;
        final String tokenRequestorId;
        final String tokenRequestUrl;

        // A null argument throws from Intrinsics before any field is set; each catch block
        // rethrows the same exception unchanged.
        public ProceedEnrollment(String tokenRequestorId,
                                 String tokenRequestUrl,
                                 String iban,
                                 String merchantName) {
            super((byte) 0);
            try {
                Intrinsics.checkNotNullParameter(tokenRequestorId, "tokenRequestorId");
            } catch (Exception exception) {
                throw exception;
            }
            try {
                Intrinsics.checkNotNullParameter(tokenRequestUrl, "tokenRequestUrl");
            } catch (Exception exception) {
                throw exception;
            }
            try {
                // The offset, XOR value and length for decodeString all come from platform calls;
                // with fading-edge and long-press values below 65536, each shift by 16 yields 0,
                // so offset is 0 and length is 12.
                int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int length =
                        12
                                + (ViewConfiguration.getLongPressTimeout() >> 16);
                Intrinsics.checkNotNullParameter(iban, decodeString(
                        offset,
                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                        length
                ).intern());
                // Color.blue(0) takes the low byte of 0, giving offset2 = 12, right after the
                // first label's 12 chars. With a key-repeat timeout below 65536, length2 is 4.
                int offset2 = 12 + Color.blue(0);
                int idx = TextUtils.lastIndexOf("", '0', 0);
                int length2 = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                Intrinsics.checkNotNullParameter(merchantName, decodeString(
                        offset2,
                        (char) (-1 - idx),
                        length2
                ).intern());
                this.tokenRequestorId = tokenRequestorId;
                this.tokenRequestUrl = tokenRequestUrl;
                this.iban = iban;
                this.merchantName = merchantName;
            } catch (Exception exception) {
                throw exception;
            }
        }

        // Fills length chars starting at table[offset]. On the path where state + 117 is odd, each
        // char is table[offset + index] XOR (int)(key * index) XOR xorChar, so index 0 gets only
        // the xorChar mask. state and stateIndex are static and change on every call.
        private static String decodeString(int offset, char xorChar, int length) {
            state = (stateIndex + 113) % 128;
            char[] result = new char[length];
            int index = 0;
            int nextState;
            try {
                nextState = stateIndex + 67;
            } catch (Exception exception) {
                throw exception;
            }
            try {
                state = nextState % 128;
            } catch (Exception exception2) {
                throw exception2;
            }
            while (index < length) {
                nextState = state + 117;
                stateIndex = nextState % 128;
                boolean isStep100 = nextState % 2 == 0;
                if (!isStep100) {
                    result[index] = (char) (char) ((int) (table[offset + index] ^ (key * index)) ^ xorChar);
                    index += 1;
                } else {
                    result[index] = (char) (char) ((int) (table[offset >> index] & (key + index)) + xorChar);
                    index += 100;
                }
            }
            return new String(result);
        }
    }
}
