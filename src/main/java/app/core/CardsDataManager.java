package app.core;

import java.util.List;

import io.reactivex.Single;
import oneapp.mobilepayments.data.matrix.cards.PaymentCard;

/** The cards data manager (DataModule.provideCardsDataManager): the remote repository, the wallet's card repositories and the wallet client the card screens load their cards from. */
public final class CardsDataManager {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final MatrixCardRepository matrixCardRepository;
    public final MatrixClient matrixClient;

    public CardsDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, MatrixCardRepository matrixCardRepository, MatrixClient matrixClient) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.matrixCardRepository = matrixCardRepository;
        this.matrixClient = matrixClient;
    }

    /** The cards in the wallet, as the payment screens show them. */
    public final Single<List<PaymentCard>> getPaymentCards() {
        return rxMatrixCardRepository.getCards();
    }
}
