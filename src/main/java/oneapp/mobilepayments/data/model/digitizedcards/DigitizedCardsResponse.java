package oneapp.mobilepayments.data.model.digitizedcards;

/** The backend's answer to the request for the customer's digitized cards; nothing reads its content yet. */
public final class DigitizedCardsResponse {
}
