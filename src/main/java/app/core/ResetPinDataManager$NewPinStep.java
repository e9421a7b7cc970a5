package app.core;

import java.util.Arrays;

import io.reactivex.functions.Action;

/**
 * Second step of the PIN reset: sets the new PIN on the wallet card (a mobile PIN change without an
 * old PIN: the backend has just reset it). The PIN bytes are wiped once handed over.
 */
public final class ResetPinDataManager$NewPinStep implements Action {
    final ResetPinDataManager manager;
    final String cardName;
    final byte[] newPin;

    public ResetPinDataManager$NewPinStep(ResetPinDataManager manager, String cardName, byte[] newPin) {
        this.manager = manager;
        this.cardName = cardName;
        this.newPin = newPin;
    }

    @Override
    public void run() throws Exception {
        try {
            new ResetPinDataManager$CardOperation(cardName, MatrixNetworkCallback.OperationType.CHANGE_CARD_PIN) {
                @Override
                void start(HceCardApi card, MatrixNetworkCallback callback) {
                    // HceCardApi.sendCommand(oldPin, newPin, callback) is the card's mobile PIN change.
                    card.sendCommand(null, newPin, callback);
                }
            }.runAndWait();
        } finally {
            Arrays.fill(newPin, (byte) '0');
        }
    }
}
