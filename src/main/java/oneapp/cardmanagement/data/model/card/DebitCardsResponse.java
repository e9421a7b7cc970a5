package oneapp.cardmanagement.data.model.card;

import java.util.List;

/** The backend's list of the customer's debit cards (read by DebitCardsRepository.fetchDebitCards). */
public final class DebitCardsResponse {
    public final List<DebitCard> debitCards;

    public DebitCardsResponse(List<DebitCard> debitCards) {
        this.debitCards = debitCards;
    }
}
