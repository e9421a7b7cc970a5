package app.core;

import io.reactivex.functions.Action;


/**
 * Action that, on run, writes the IsPinReset flag with value on the card found by name through the
 * static getCard, and throws CardStateException naming the card if setFlag returns false.
 */
public final class SetPinResetAction implements Action {
    final boolean value;
    final String cardName;
    final RxMatrixCardRepository repository;

    public SetPinResetAction(RxMatrixCardRepository repository, String cardName, boolean value) {
        this.repository = repository;
        this.cardName = cardName;
        this.value = value;
    }

    @Override
    public final void run() {
        String cardName = this.cardName;
        boolean value = this.value;
        if (MatrixCardRepository.setFlag(MatrixCardRepository.getCard(cardName), "IsPinReset", value)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Cannot set isPinReset for card ");
        builder.append(this.cardName);
        throw new CardStateException(builder.toString());
    }
}
