package app.core;

import io.reactivex.Completable;

/** Deletes a mobile card (DataModule.provideDeleteCardDataManager) at the bank and in the wallet. */
public final class DeleteCardDataManager {
    public final RxRemoteRepository rxRemoteApiService;
    public final RxMatrixCardRepository rxMatrixCardRepository;
    public final CardsDataManager cardsDataManager;
    public final MatrixLifeCycleEventBus matrixLifeCycleEventBus;

    public DeleteCardDataManager(RxRemoteRepository rxRemoteApiService, RxMatrixCardRepository rxMatrixCardRepository, CardsDataManager cardsDataManager, MatrixLifeCycleEventBus matrixLifeCycleEventBus) {
        this.rxRemoteApiService = rxRemoteApiService;
        this.rxMatrixCardRepository = rxMatrixCardRepository;
        this.cardsDataManager = cardsDataManager;
        this.matrixLifeCycleEventBus = matrixLifeCycleEventBus;
    }

    /** Asks the bank to delete the card through its digitized card's delete link, then waits until the wallet says it goes. */
    public final Completable deleteCard(final String cardName) {
        return cardsDataManager.getDigitizedCard(cardName).flatMapCompletable(digitizedCard -> {
            for (ApiLink link : digitizedCard.links) {
                if (link != null && "delete".equalsIgnoreCase(link.rel) && link.href != null) {
                    return rxRemoteApiService.deleteCard(link.href);
                }
            }
            return Completable.error(new IllegalStateException("No delete link for card " + cardName));
        }).andThen(matrixLifeCycleEventBus.listenForCardWillBeDeletedEvent(cardName));
    }
}
