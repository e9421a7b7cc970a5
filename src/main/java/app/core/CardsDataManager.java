package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import oneapp.mobilepayments.data.matrix.cards.PaymentCard;
import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCard;
import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCardsResponse;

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

    /**
     * The backend's digitized card of the wallet card cardName (same token reference); fails with
     * NoSuchElementException when the wallet has no such card or the backend does not list it.
     */
    public final Single<DigitizedCard> getDigitizedCard(final String cardName) {
        return Single.fromCallable(new DigitizedCardsCall<DigitizedCardsResponse>(rxRemoteApiService)).map(response -> {
            HceCardApi card = MatrixCardRepository.getCard(cardName);
            String token = card != null ? card.getTokenReference() : null;
            List<DigitizedCard> cards = ((DigitizedCardsResponse) response).digitizedCards;
            if (token != null && cards != null) {
                for (DigitizedCard digitizedCard : cards) {
                    if (token.equals(digitizedCard.tokenUniqueReference)) {
                        return digitizedCard;
                    }
                }
            }
            throw new java.util.NoSuchElementException("No digitized card for " + cardName);
        });
    }

    /** The cards in the wallet, as the payment screens show them. */
    public final Single<List<PaymentCard2>> getPaymentCards() {
        return Single.fromCallable(() -> {
            List<PaymentCard2> cards = new java.util.ArrayList<>();
            for (HceCardApi card : matrixCardRepository.getHceCards()) {
                cards.add(matrixCardRepository.toPaymentCard2(card));
            }
            return cards;
        });
    }

    /** The wallet's cards in this status (the payment PIN step takes the cards ready to use). */
    public final Single<List<PaymentCard2>> loadCards(PaymentCard2.CardStatus status) {
        return getPaymentCards().map(cards -> {
            List<PaymentCard2> inStatus = new java.util.ArrayList<>();
            for (PaymentCard2 card : cards) {
                if (card.status == status) {
                    inStatus.add(card);
                }
            }
            return inStatus;
        });
    }

    /**
     * Marks the wallet's cards that the backend no longer lists among the digitized cards of the
     * digitizable products (no digitized card with the wallet card's token reference): they need to
     * be digitized again (IsRedigitizationNeeded). Returns how many cards were marked.
     */
    public final int markStaleCards(List<DigitizedCard> digitizedCards) {
        Set<String> knownTokens = new HashSet<>();
        for (DigitizedCard digitizedCard : digitizedCards) {
            if (digitizedCard.tokenUniqueReference != null) {
                knownTokens.add(digitizedCard.tokenUniqueReference);
            }
        }
        int marked = 0;
        for (HceCardApi card : matrixCardRepository.getHceCards()) {
            String token = card.getTokenReference();
            if (token != null && !knownTokens.contains(token)) {
                new SetRedigitizationNeededAction(rxMatrixCardRepository, card.getVersion(), true).run();
                marked++;
            }
        }
        return marked;
    }
}
