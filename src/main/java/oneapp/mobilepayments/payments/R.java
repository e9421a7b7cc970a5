package oneapp.mobilepayments.payments;

/**
 * The mobile payments module's resources under their obfuscated first-commit names, as the
 * start-payment presenter names them (R.j: strings).
 */
public final class R {
    private R() {
    }

    public static final class j {
        /** the ready-to-tap time ran out */
        public static final int aO = com.brarerix.mobile.R.string.mp__analytics_ready_to_tap_timed_out;
        public static final int aP = com.brarerix.mobile.R.string.mp__analytics_pre_auth_biometrics;
        /** the start-payment page the events belong to */
        public static final int aQ = com.brarerix.mobile.R.string.mp__analytics_start_payment_screen;
        public static final int aR = com.brarerix.mobile.R.string.mp__analytics_prefill_pin;
        public static final int aS = com.brarerix.mobile.R.string.mp__analytics_cards_loaded;
        public static final int aV = com.brarerix.mobile.R.string.mp__analytics_cards_load_failed;

        private j() {
        }
    }
}
