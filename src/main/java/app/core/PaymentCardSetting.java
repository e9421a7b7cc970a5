package app.core;

/**
 * One row of a debit card's settings (PaymentCardSettingsView). Only the geo profile status row
 * is known in the tree: it loads the card's geo profile from href.
 */
public abstract class PaymentCardSetting {

    PaymentCardSetting() {
    }

    public static final class GeoProfileStatus extends PaymentCardSetting {
        public final String href;

        public GeoProfileStatus(String href) {
            this.href = href;
        }
    }
}
