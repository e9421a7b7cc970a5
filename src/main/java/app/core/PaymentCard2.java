package app.core;

/**
 * A mobile (HCE) payment card as the payment screens show it: its wallet name, the masked
 * product number printed on the card image, and its status. Only a card that is ready to use can
 * be picked for a payment (isSelectable). The wallet-side view of the same card is
 * oneapp.mobilepayments.data.matrix.cards.PaymentCard.
 */
public final class PaymentCard2 {
    public final String name;
    public final String maskedProductNumber;
    public final CardStatus status;
    public final boolean isDefault;
    public final boolean isSelectable;

    /** The card holder's name as the card selector shows it (null: not known). */
    public final String cardHolderName;

    public PaymentCard2(String name, String maskedProductNumber, CardStatus status, boolean isDefault) {
        this(name, maskedProductNumber, status, isDefault, null);
    }

    public PaymentCard2(String name, String maskedProductNumber, CardStatus status, boolean isDefault, String cardHolderName) {
        this.name = name;
        this.maskedProductNumber = maskedProductNumber;
        this.status = status;
        this.isDefault = isDefault;
        this.isSelectable = status == CardStatus.READY_TO_USE;
        this.cardHolderName = cardHolderName;
    }

    public enum CardStatus {
        NOT_PROVISIONED,
        PROVISIONED,
        PIN_BLOCKED,
        SUSPENDED,
        READY_TO_USE,
        DELETED,
        UNKNOWN
    }
}
