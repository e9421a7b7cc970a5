package app.core;

import io.reactivex.functions.Action;


/**
 * Action that, on run, prepares the named card when prepare is true, then writes the
 * IsDeleteConfirmed flag with that same boolean and throws CardStateException if setFlag reports
 * failure. A false prepare therefore skips preparation and writes false.
 */
public final class SetDeleteConfirmedAction implements Action {
    final RxMatrixCardRepository repository;
    final boolean prepare;
    final String cardName;

    public SetDeleteConfirmedAction(RxMatrixCardRepository repository, String cardName, boolean prepare) {
        this.repository = repository;
        this.cardName = cardName;
        this.prepare = prepare;
    }

    @Override
    public final void run() {
        MatrixCardRepository matrixCardRepository = repository.matrixCardRepository;
        String cardName = this.cardName;
        boolean prepare = this.prepare;
        // Preparation happens before getCard so the flag is written to the prepared card.
        if (prepare) {
            matrixCardRepository.prepareCard(cardName);
        }
        if (MatrixCardRepository.setFlag(MatrixCardRepository.getCard(cardName), "IsDeleteConfirmed", prepare)) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("Cannot set isDeleteConfirmed for card ");
        builder.append(this.cardName);
        // An RxJava chain that runs this action receives the exception as its error.
        throw new CardStateException(builder.toString());
    }
}
