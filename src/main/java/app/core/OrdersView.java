package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * The orders host's navigation view: the actions the presenter asks the host fragment to carry out
 * (open a transfer form, edit a payee name, ask for basket consent, open settings).
 */
public final class OrdersView {
    public final MutableLiveData<Consumable<Action>> mutableActions = new MutableLiveData<>();
    public final LiveData<Consumable<Action>> actions = mutableActions;

    public abstract static class Action {
        private Action() {
        }

        /** A new transfer from the customer's first account. */
        public static final class NewTransfer extends Action {
            public static final NewTransfer INSTANCE = new NewTransfer();

            private NewTransfer() {
            }
        }

        public static final class SettingsSelected extends Action {
            public static final SettingsSelected INSTANCE = new SettingsSelected();

            private SettingsSelected() {
            }
        }

        /** Base of the actions that open the transfer form for an order from its agreement. */
        public abstract static class OrderTransfer extends Action {
            public final Order order;
            public final Agreement agreement;

            OrderTransfer(Order order, Agreement agreement) {
                this.order = order;
                this.agreement = agreement;
            }
        }

        public static final class OpenTransfer extends OrderTransfer {
            public OpenTransfer(Order order, Agreement agreement) {
                super(order, agreement);
            }
        }

        public static final class DepositTransfer extends OrderTransfer {
            public DepositTransfer(Order order, Agreement agreement) {
                super(order, agreement);
            }
        }

        public static final class WithdrawTransfer extends OrderTransfer {
            public WithdrawTransfer(Order order, Agreement agreement) {
                super(order, agreement);
            }
        }

        public static final class RejectedTransfer extends OrderTransfer {
            public RejectedTransfer(Order order, Agreement agreement) {
                super(order, agreement);
            }
        }

        public static final class ManualTransfer extends OrderTransfer {
            public ManualTransfer(Order order, Agreement agreement) {
                super(order, agreement);
            }
        }

        public static final class EditAccountName extends Action {
            public final Order order;

            public EditAccountName(Order order) {
                this.order = order;
            }
        }

        public static final class RequestConsent extends Action {
            public final String basketId;

            public RequestConsent(String basketId) {
                this.basketId = basketId;
            }
        }
    }
}
