package app.core;

/** Dialogs the order detail card asks its screen to show (OrderViewState.popup). */
public final class OrderPopup {
    private OrderPopup() {
    }

    public enum Option {
        /** Confirm cancelling the order (OrderExtensionsKt.displayRemoveOrderDialog). */
        CANCEL
    }
}
