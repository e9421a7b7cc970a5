package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Runs one network operation of the wallet card cardName and waits for its end (the reset steps are
 * Actions run one after the other on the reset's background thread).
 */
abstract class ResetPinDataManager$CardOperation {
    final String cardName;
    private final MatrixNetworkCallback.OperationType operationType;

    ResetPinDataManager$CardOperation(String cardName, MatrixNetworkCallback.OperationType operationType) {
        this.cardName = cardName;
        this.operationType = operationType;
    }

    /** Starts the operation on the card; callback reports its end. */
    abstract void start(HceCardApi card, MatrixNetworkCallback callback);

    final void runAndWait() throws Exception {
        final HceCardApi card = MatrixCardRepository.getCard(cardName);
        if (card == null) {
            throw new IllegalStateException("No wallet card named " + cardName);
        }
        Throwable error = Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                start(card, new MatrixNetworkCallback(emitter, operationType));
            }
        }).blockingGet();
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        if (error != null) {
            throw new Exception(error);
        }
    }
}
