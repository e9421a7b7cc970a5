package app.core;

import java.util.List;
import java.util.concurrent.Callable;

import app.core.aND;
import app.core.baE;
import app.core.bae;
import app.core.baf;

public final class RxMatrixCardRepository {
    final MatrixCardRepository matrixCardRepository;

    public RxMatrixCardRepository(MatrixCardRepository matrixCardRepository) {
        this.matrixCardRepository = matrixCardRepository;
    }

    /**
     * getHceCards sits inside a Callable, so the card lookup runs when call() is invoked, not when
     * this method returns.
     */
    public final baf<List<PaymentCard>> getCards() {
        baf cards = bae.a(new Callable() {
            @Override
            public final Object call() {
                return RxMatrixCardRepository.this.matrixCardRepository.getHceCards();
            }
        }).c(ListIdentityMapper.instance).d(new baE() {
            @Override
            public final Object d(Object item) {
                // Each item must be an aND, or the cast throws ClassCastException.
                aND hceCard = (aND) item;
                return RxMatrixCardRepository.this.matrixCardRepository.toPaymentCard(hceCard);
            }
        }).d();
        return cards;
    }
}
