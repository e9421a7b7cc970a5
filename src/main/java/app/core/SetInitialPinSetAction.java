package app.core;

import io.reactivex.functions.Action;


/**
 * Action that, on run, writes the IsInitialPinSet flag with value on the card found by name
 * through the static getCard, and throws CardStateException naming the card when setFlag returns
 * false.
 */
public final class SetInitialPinSetAction implements Action {
    final RxMatrixCardRepository repository;
    final boolean value;
    final String cardName;

    public SetInitialPinSetAction(RxMatrixCardRepository repository, String cardName, boolean value) {
        this.repository = repository;
        this.cardName = cardName;
        this.value = value;
    }

    @Override
    public final void run() {
        String cardName = this.cardName;
        boolean value = this.value;
        if (MatrixCardRepository.setFlag(MatrixCardRepository.getCard(cardName), "IsInitialPinSet", value)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Cannot set isInitialPinSet for card ");
        builder.append(this.cardName);
        throw new CardStateException(builder.toString());
    }
}
