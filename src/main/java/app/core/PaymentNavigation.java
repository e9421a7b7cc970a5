package app.core;

/** Where the mobile payment screen leads (oneapp.mobilepayments.entrypoint.navigation.payment.PaymentNavigation). */
public interface PaymentNavigation {
    void openUnblockCard(String cardName);

    /** The PIN was entered: go on paying, in the double-tap context when the terminal paused. */
    void continueWithPin(AuthenticatedWithPin authenticatedWithPin, TerminalCommunicationPaused doubleTapContext);

    void showActionBarTitle(boolean visible);
}
