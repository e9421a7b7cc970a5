/*
 * Wraps MatrixCardRepository in RxJava: getCards() defers getHceCards() until subscription,
 * flattens the returned list into single items through ListIdentityMapper, converts each with
 * toPaymentCard and collects the results into a Single of a list. An empty source list yields an
 * empty list, and an exception thrown on the way ends the Single with an error.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Single;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import oneapp.mobilepayments.data.matrix.cards.PaymentCard;

public final class RxMatrixCardRepository {
    /**
     * Read directly by the Set*Action classes in this package to reach prepareCard.
     */
    final MatrixCardRepository matrixCardRepository;

    public RxMatrixCardRepository(MatrixCardRepository matrixCardRepository) {
        this.matrixCardRepository = matrixCardRepository;
    }

    public final Single<List<PaymentCard>> getCards() {
        Single cards = Observable.fromCallable(new Callable() {
            @Override
            public final Object call() {
                return RxMatrixCardRepository.this.matrixCardRepository.getHceCards();
            }
        }).flatMapIterable(ListIdentityMapper.instance).map(new Function() {
            @Override
            public final Object apply(Object item) {
                // Each item must be an HceCardApi, or the cast throws ClassCastException.
                HceCardApi hceCard = (HceCardApi) item;
                return RxMatrixCardRepository.this.matrixCardRepository.toPaymentCard(hceCard);
            }
        }).toList();
        return cards;
    }
}
