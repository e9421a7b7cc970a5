package app.core;

/**
 * A mobile (HCE) payment card as the payment screens show it: its wallet name, the masked
 * product number printed on the card image, and its status. Only a card that is ready to use can
 * be picked for a payment (isSelectable). The wallet-side view of the same card is
 * oneapp.mobilepayments.data.matrix.cards.PaymentCard.
 */
public final class PaymentCard2 implements java.io.Serializable {
    public final String name;
    public final String maskedProductNumber;
    public final CardStatus status;
    public final boolean isDefault;
    public final boolean isSelectable;

    /** The card holder's name as the card selector shows it (null: not known). */
    public final String cardHolderName;

    /** Whether the card still holds payment keys for offline payments (start-payment screen). */
    public final SufficiencyStatus sufficiencyStatus;
    /** The customer pays with biometrics instead of the PIN on this card. */
    public final boolean biometricsEnabled;
    /** The biometric prompt opens as soon as the start-payment screen shows the card. */
    public final boolean autoPromptBiometrics;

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
        this.sufficiencyStatus = SufficiencyStatus.SUFFICIENT;
        this.biometricsEnabled = false;
        this.autoPromptBiometrics = false;
    }

    public PaymentCard2(String name, String maskedProductNumber, CardStatus status, boolean isDefault, String cardHolderName,
            SufficiencyStatus sufficiencyStatus, boolean biometricsEnabled, boolean autoPromptBiometrics) {
        this.name = name;
        this.maskedProductNumber = maskedProductNumber;
        this.status = status;
        this.isDefault = isDefault;
        this.isSelectable = status == CardStatus.READY_TO_USE;
        this.cardHolderName = cardHolderName;
        this.sufficiencyStatus = sufficiencyStatus;
        this.biometricsEnabled = biometricsEnabled;
        this.autoPromptBiometrics = autoPromptBiometrics;
    }

    /** The card's id in the wallet: the wallet names its cards by id (MatrixHCE.d(cardId)). */
    public String getCardId() {
        return name;
    }

    public enum CardStatus {
        NOT_PROVISIONED,
        /** Digitized; the wallet is still setting the card up. */
        INITIALIZING,
        /** Blocked after wrong PINs; the customer unblocks it. */
        UNBLOCK_NEEDED,
        /** No payment PIN chosen yet. */
        CREATE_PIN_NEEDED,
        PROVISIONED,
        PIN_BLOCKED,
        SUSPENDED,
        READY_TO_USE,
        DELETED,
        UNKNOWN
    }

    /** Payment keys left on the card: none, fewer than half, or enough. */
    public enum SufficiencyStatus {
        NONE,
        LOW,
        SUFFICIENT
    }
}
