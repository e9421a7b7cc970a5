package app.core;

import app.core.baC;

public final class RemoveCardAction implements baC {
    final String cardName;
    final RxMatrixCardRepository repository;

    public RemoveCardAction(RxMatrixCardRepository repository, String cardName) {
        this.repository = repository;
        this.cardName = cardName;
    }

    /**
     * Errors from the card lookup or from t() propagate out of a() unwrapped.
     */
    @Override
    public final void a() {
        String cardName = this.cardName;
        MatrixCardRepository.getCard(cardName).t();
    }
}
