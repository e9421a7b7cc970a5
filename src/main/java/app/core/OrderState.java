package app.core;

/**
 * What the iDEAL order screen shows about its e-mail field (oneapp.ideal.view.order.OrderState), posted by
 * OrderViewModelDelegate on FormViewModel.stateEvents and drawn by OrderFragment.updateUi.
 */
public abstract class OrderState {
    private OrderState() {
    }

    /** The e-mail field (and the predefined-address note) shown or hidden with the "send confirmation" switch. */
    public static final class Visibility extends OrderState {
        public final boolean visible;

        public Visibility(boolean visible) {
            this.visible = visible;
        }
    }

    /** The entered e-mail address is not valid. */
    public static final class Error extends OrderState {
        public static final Error INSTANCE = new Error();

        private Error() {
        }
    }

    /** Puts an address (the one the backend knows for the customer) into the e-mail field. */
    public static final class Text extends OrderState {
        public final String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
