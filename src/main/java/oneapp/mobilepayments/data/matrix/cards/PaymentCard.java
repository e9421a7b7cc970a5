package oneapp.mobilepayments.data.matrix.cards;

/**
 * The app's view of a card in the HCE wallet (MatrixCardRepository.toPaymentCard): its name in
 * the wallet and the state the payment screens show. Not the SDK's app.core.PaymentCard.
 */
public final class PaymentCard {
    public final String cardName;
    public final State state;

    public PaymentCard(String cardName, State state) {
        this.cardName = cardName;
        this.state = state;
    }

    public enum State {
        NOT_PROVISIONED,
        PROVISIONED,
        PIN_BLOCKED,
        SUSPENDED,
        READY_TO_USE,
        DELETED,
        UNKNOWN
    }
}
