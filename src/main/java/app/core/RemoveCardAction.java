/*
 * RxJava Action whose run() looks up the card named cardName through the static
 * MatrixCardRepository.getCard and calls close() on it, so the removal happens only when the
 * action is run, for example on completion of a subscribed chain.
 */
package app.core;

import io.reactivex.functions.Action;


public final class RemoveCardAction implements Action {
    final String cardName;
    final RxMatrixCardRepository repository;

    public RemoveCardAction(RxMatrixCardRepository repository, String cardName) {
        this.repository = repository;
        this.cardName = cardName;
    }

    @Override
    public final void run() {
        String cardName = this.cardName;
        MatrixCardRepository.getCard(cardName).close();
    }
}
