package app.core;

import io.reactivex.functions.Action;

/**
 * Fourth step of the PIN reset: checks that the wallet card no longer waits for a PIN; a card still
 * in PENDING_PIN did not take the new one.
 */
public final class ResetPinDataManager$SecondFollowUpStep implements Action {
    final ResetPinDataManager manager;
    final String cardName;

    public ResetPinDataManager$SecondFollowUpStep(ResetPinDataManager manager, String cardName) {
        this.manager = manager;
        this.cardName = cardName;
    }

    @Override
    public void run() {
        HceCardApi card = MatrixCardRepository.getCard(cardName);
        if (card == null) {
            throw new IllegalStateException("No wallet card named " + cardName);
        }
        if (card.getCardState() == CardLifecycleState.PENDING_PIN) {
            throw new IllegalStateException("Card " + cardName + " still waits for its PIN");
        }
    }
}
