package app.core;

/** A mobile card was chosen (posted on CardEventBus), e.g. to create its PIN. */
public final class CardSelectedEvent implements java.io.Serializable {
    public final String cardName;

    public CardSelectedEvent(String cardName) {
        this.cardName = cardName;
    }
}
