package oneapp.mobilepayments.data.model.digitizedcards;

/** The state of a digitized card (an MDES token) as the bank's backend reports it. */
public enum Status {
    INACTIVE,
    ACTIVE,
    SUSPENDED,
    DEACTIVATED
}
