package app.core;

import io.reactivex.functions.Action;


/**
 * Action that, on run, writes the IsRedigitizationNeeded flag with value on the card found by
 * name, and throws CardStateException when setFlag returns false.
 */
public final class SetRedigitizationNeededAction implements Action {
    final boolean value;
    final RxMatrixCardRepository repository;
    final String cardName;

    public SetRedigitizationNeededAction(RxMatrixCardRepository repository, String cardName, boolean value) {
        this.repository = repository;
        this.cardName = cardName;
        this.value = value;
    }

    @Override
    public final void run() {
        String cardName = this.cardName;
        boolean value = this.value;
        if (MatrixCardRepository.setFlag(MatrixCardRepository.getCard(cardName), "IsRedigitizationNeeded", value)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Cannot save redigitizationNeeded=");
        builder.append(this.value);
        builder.append(" for card ");
        builder.append(this.cardName);
        // Unlike the other flag actions, this message includes the value that could not be saved.
        throw new CardStateException(builder.toString());
    }
}
