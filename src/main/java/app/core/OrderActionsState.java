package app.core;

/**
 * Action state of the order detail card (binding variable actionsState): the order the actions
 * are for, the card's view state (for the cancel dialog), tracking, and the navigation events the
 * screen observes. It is also the receiver of the manual-transfer link of a rejected order.
 */
public final class OrderActionsState implements ManuallyTransferClickable {
    public final Order orderDetails;
    public final OrderViewState orderViewState;
    public final OrderActionsHelper actionsHelper;
    public final Navigation navigation;

    public OrderActionsState(Order orderDetails, OrderViewState orderViewState, OrderActionsHelper actionsHelper, Navigation navigation) {
        this.orderDetails = orderDetails;
        this.orderViewState = orderViewState;
        this.actionsHelper = actionsHelper;
        this.navigation = navigation;
    }

    /** Resend the rejected order as a new transfer the user makes himself. */
    @Override
    public void onManuallyTransferClicked() {
        navigation.manualTransfer.post(new Consumable<>(orderDetails));
    }

    /** One-shot navigation requests of the card, each carrying the order. */
    public static final class Navigation {
        public final ConsentStateContainer.Events<Consumable<Order>> secondaryAction = new ConsentStateContainer.Events<>();
        public final ConsentStateContainer.Events<Consumable<Order>> tertiaryAction = new ConsentStateContainer.Events<>();
        public final ConsentStateContainer.Events<Consumable<Order>> manualTransfer = new ConsentStateContainer.Events<>();
    }
}
