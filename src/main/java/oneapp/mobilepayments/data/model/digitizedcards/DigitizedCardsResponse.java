package oneapp.mobilepayments.data.model.digitizedcards;

/** The backend's answer to the request for the customer's digitized cards. */
public final class DigitizedCardsResponse {
    /** The customer's digitized cards (CardsDataManager.getDigitizedCard looks a wallet card up here). */
    public java.util.List<DigitizedCard> digitizedCards;
}
