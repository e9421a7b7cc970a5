/*
 * Maps an error-code string to one of eight failure reasons through the static get, which hands
 * the code to Companion.fromErrorCode. A null code, an unrecognised code, or a code that shares a
 * hash with a known one but differs in text all give GENERAL. Only five of the constants can come
 * out of this mapping; NO_ACTIVE_CARD_GO_TO_SETTINGS and INITIAL_PIN_NOT_SET are never produced by
 * it.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"Loneapp/mobilepayments/data/model/payment/FailureReason;", "", "<init>", "(Ljava/lang/String;I)V", "Companion", "LEFT_NFC_TOO_QUICKLY", "TRANSACTION_TOOK_TOO_LONG", "NO_ACTIVE_CARD", "NO_ACTIVE_CARD_GO_TO_SETTINGS", "SUSPENDED_CARD", "OUT_OF_SINGLE_USE_KEYS", "INITIAL_PIN_NOT_SET", "GENERAL", "payments_release"})
public enum FailureReason2 {
    LEFT_NFC_TOO_QUICKLY,
    TRANSACTION_TOOK_TOO_LONG,
    NO_ACTIVE_CARD,
    NO_ACTIVE_CARD_GO_TO_SETTINGS,
    SUSPENDED_CARD,
    OUT_OF_SINGLE_USE_KEYS,
    INITIAL_PIN_NOT_SET,
    GENERAL;

    // Built through the byte-taking constructor because the no-argument one is private; the byte
    // value itself is ignored.
    public static final Companion Companion = new Companion((byte) 0);

    // Static entry point with the same result as Companion.fromErrorCode, e.g.
    // "hce_error_code_timeout" gives TRANSACTION_TOOK_TOO_LONG and "hce_error_code_other" gives
    // GENERAL.
    public static final FailureReason2 get(String errorCode) {
        return Companion.fromErrorCode(errorCode);
    }

    @Metadata(mv = {1, 4, 2}, d1 = {""}, d2 = {"Loneapp/mobilepayments/data/model/payment/FailureReason$Companion;", "", "", "failureReason", "Loneapp/mobilepayments/data/model/payment/FailureReason;", "get", "(Ljava/lang/String;)Loneapp/mobilepayments/data/model/payment/FailureReason;", "<init>", "()V", "payments_release"})
    public static final class Companion {
        private Companion() {
        }

        // The marker argument is never read; it only gives the enclosing enum a constructor it can
        // reach.
        public Companion(byte marker) {
            this();
        }

        // Maps an HCE error code to a failure reason; missing or unknown codes map to GENERAL.
        public static FailureReason2 fromErrorCode(String hCEError) {
            if (hCEError == null) {
                return FailureReason2.GENERAL;
            }
            // Switching on the hash picks a candidate quickly, and the equals check in each case
            // confirms the exact text, because different strings can share a hash; such a
            // collision falls through to GENERAL rather than to a wrong reason.
            switch (hCEError.hashCode()) {
                case -1250613742:
                    if (hCEError.equals("hce_error_code_card_suspended")) {
                        return FailureReason2.SUSPENDED_CARD;
                    }
                    return FailureReason2.GENERAL;
                case -600553319:
                    if (hCEError.equals("hce_error_code_left_nfc")) {
                        return FailureReason2.LEFT_NFC_TOO_QUICKLY;
                    }
                    return FailureReason2.GENERAL;
                case -418896517:
                    if (hCEError.equals("hce_error_code_timeout")) {
                        return FailureReason2.TRANSACTION_TOOK_TOO_LONG;
                    }
                    return FailureReason2.GENERAL;
                case 918139345:
                    if (hCEError.equals("hce_error_code_no_active_card")) {
                        return FailureReason2.NO_ACTIVE_CARD;
                    }
                    return FailureReason2.GENERAL;
                case 1111107547:
                    if (hCEError.equals("hce_error_code_out_of_suks")) {
                        return FailureReason2.OUT_OF_SINGLE_USE_KEYS;
                    }
                    return FailureReason2.GENERAL;
                default:
                    return FailureReason2.GENERAL;
            }
        }
    }
}
