package app.core;

import io.reactivex.functions.Action;

/**
 * Third step of the PIN reset: refills the wallet card, so it gets payment keys for the new PIN
 * (HceCardApi.suspend is the card's refill, MASTERCARD_REPLENISH).
 */
public final class ResetPinDataManager$FollowUpStep implements Action {
    final ResetPinDataManager manager;
    final String cardName;

    public ResetPinDataManager$FollowUpStep(ResetPinDataManager manager, String cardName) {
        this.manager = manager;
        this.cardName = cardName;
    }

    @Override
    public void run() throws Exception {
        new ResetPinDataManager$CardOperation(cardName, MatrixNetworkCallback.OperationType.REFILL) {
            @Override
            void start(HceCardApi card, MatrixNetworkCallback callback) {
                card.suspend(callback);
            }
        }.runAndWait();
    }
}
