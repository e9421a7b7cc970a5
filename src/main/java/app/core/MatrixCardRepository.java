package app.core;

import com.insidesecure.hce.MatrixHCE;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oneapp.mobilepayments.data.matrix.cards.PaymentCard;

/**
 * The cards the HCE wallet holds for the Mastercard account, and the app's view of each
 * (oneapp.mobilepayments.data.matrix.cards.MatrixCardRepository). The app keeps its own data of
 * a card (product, flags) as extras on the wallet's card.
 */
public final class MatrixCardRepository {
    static final String MASTERCARD_ACCOUNT = "MasterCard";
    private static final String[] EXTRA_NAMES = {"ProductId", "ProductHolderName", "ProductNumber",
            "MaskedProductNumber", "AlwaysPayWithPin", "IsInitialPinSet", "IsPinReset", "IsDeleteRequested",
            "IsDeleteConfirmed", "IsRegisteredToTds", "IsRedigitizationNeeded", "CreationTimestamp"};

    public final MatrixHceAccessor matrixHceAccessor;
    public final MasterCardConfig masterCardConfiguration;

    public MatrixCardRepository(MatrixHceAccessor matrixHceAccessor, MasterCardConfig masterCardConfiguration) {
        this.matrixHceAccessor = matrixHceAccessor;
        this.masterCardConfiguration = masterCardConfiguration;
    }

    /** The wallet's cards of the Mastercard account. */
    public final List<HceCardApi> getHceCards() {
        return matrixHceAccessor.getMatrixHce().a(MASTERCARD_ACCOUNT);
    }

    /** The extras the app stored on the wallet's card with this name; an unknown card has none. */
    public static Map<String, String> parseCardName(String cardName) {
        Map<String, String> extras = new HashMap<>();
        HceCardApi card = MatrixHCE.e.b().d(cardName);
        if (card == null) {
            return extras;
        }
        for (String name : EXTRA_NAMES) {
            String value = card.lookupValue(name);
            if (value != null) {
                extras.put(name, value);
            }
        }
        return extras;
    }

    /**
     * Makes sure the wallet holding the card exists (creating it on first use) before the card's
     * flags are read or written through getCard.
     */
    public final void prepareCard(String cardName) {
        matrixHceAccessor.getMatrixHce();
    }

    /** The wallet's card with this name, or null when the wallet has none. */
    public static HceCardApi getCard(String cardName) {
        return MatrixHCE.e.b().d(cardName);
    }

    /**
     * Stores a boolean extra ("true"/"false") on the card, where parseCardName reads it back;
     * false when there is no card or the wallet refused the write.
     */
    public static boolean setFlag(HceCardApi card, String key, boolean value) {
        return card != null && card.matchesCredentials(key, String.valueOf(value));
    }

    /** The app's view of a wallet card: its name and the state the payment screens show. */
    public final PaymentCard toPaymentCard(HceCardApi hceCard) {
        // the SDK card's name accessor is getVersion() (see PaymentCard of the SDK)
        String cardName = hceCard.getVersion();
        PaymentCard.State state;
        switch (hceCard.getCardState()) {
            case UNINITIALIZED:
            case INITIALIZED:
                state = PaymentCard.State.NOT_PROVISIONED;
                break;
            case PAYMENT_CARD_DIGITIZED:
                state = PaymentCard.State.PROVISIONED;
                break;
            case PENDING_PIN:
                state = PaymentCard.State.PIN_BLOCKED;
                break;
            case SUSPENDED:
                state = PaymentCard.State.SUSPENDED;
                break;
            case ACTIVE:
                state = PaymentCard.State.READY_TO_USE;
                break;
            case DELETED:
                state = PaymentCard.State.DELETED;
                break;
            default:
                state = PaymentCard.State.UNKNOWN;
                break;
        }
        return new PaymentCard(cardName, state);
    }

    /**
     * The card as the payment screens show it: its state in the wallet, the masked number stored
     * with it, whether it is the wallet's active card, how many payment keys it has left, and
     * whether the customer may confirm payments with biometrics (not when AlwaysPayWithPin).
     */
    public final PaymentCard2 toPaymentCard2(HceCardApi hceCard) {
        String cardName = hceCard.getVersion();
        PaymentCard2.CardStatus status;
        switch (hceCard.getCardState()) {
            case UNINITIALIZED:
            case INITIALIZED:
                status = PaymentCard2.CardStatus.NOT_PROVISIONED;
                break;
            case PAYMENT_CARD_DIGITIZED:
                status = PaymentCard2.CardStatus.INITIALIZING;
                break;
            case PENDING_PIN:
                status = PaymentCard2.CardStatus.CREATE_PIN_NEEDED;
                break;
            case REQUIRE_AUTHENTICATION:
                status = PaymentCard2.CardStatus.UNBLOCK_NEEDED;
                break;
            case SUSPENDED:
                status = PaymentCard2.CardStatus.SUSPENDED;
                break;
            case ACTIVE:
                status = PaymentCard2.CardStatus.READY_TO_USE;
                break;
            case DELETED:
                status = PaymentCard2.CardStatus.DELETED;
                break;
            default:
                status = PaymentCard2.CardStatus.UNKNOWN;
                break;
        }
        HceCardApi activeCard = matrixHceAccessor.getMatrixHce().c();
        boolean isDefault = activeCard != null && cardName.equals(activeCard.getVersion());
        int remainingKeys = hceCard.getApduCount() - hceCard.getTransactionCount();
        PaymentCard2.SufficiencyStatus sufficiency;
        if (remainingKeys <= 0) {
            sufficiency = PaymentCard2.SufficiencyStatus.NONE;
        } else if (remainingKeys * 2 < hceCard.getApduCount()) {
            sufficiency = PaymentCard2.SufficiencyStatus.LOW;
        } else {
            sufficiency = PaymentCard2.SufficiencyStatus.SUFFICIENT;
        }
        boolean biometricsEnabled = !"true".equals(hceCard.lookupValue("AlwaysPayWithPin"));
        return new PaymentCard2(cardName, hceCard.lookupValue("MaskedProductNumber"), status, isDefault,
                hceCard.lookupValue("ProductHolderName"), sufficiency, biometricsEnabled,
                biometricsEnabled && hceCard.isCdCvmRequired());
    }
}
