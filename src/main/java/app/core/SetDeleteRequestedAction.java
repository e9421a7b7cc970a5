package app.core;

import io.reactivex.functions.Action;


/**
 * Action that, on run, prepares the named card when prepare is true, then writes the
 * IsDeleteRequested flag with that same boolean and throws CardStateException if setFlag returns
 * false. With prepare false, no preparation happens and the flag is written as false.
 */
public final class SetDeleteRequestedAction implements Action {
    final String cardName;
    final boolean prepare;
    final RxMatrixCardRepository repository;

    public SetDeleteRequestedAction(RxMatrixCardRepository repository, String cardName, boolean prepare) {
        this.repository = repository;
        this.cardName = cardName;
        this.prepare = prepare;
    }

    @Override
    public final void run() {
        MatrixCardRepository matrixCardRepository = repository.matrixCardRepository;
        String cardName = this.cardName;
        boolean prepare = this.prepare;
        if (prepare) {
            matrixCardRepository.prepareCard(cardName);
        }
        if (MatrixCardRepository.setFlag(MatrixCardRepository.getCard(cardName), "IsDeleteRequested", prepare)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Cannot set isDeleteRequested for card ");
        builder.append(this.cardName);
        throw new CardStateException(builder.toString());
    }
}
