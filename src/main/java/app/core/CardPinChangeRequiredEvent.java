package app.core;

/** The wallet asks for a new PIN on the card. */
public final class CardPinChangeRequiredEvent extends LifeCycleEvent {
    public final String cardName;

    public CardPinChangeRequiredEvent(String cardName) {
        super((byte) 0);
        this.cardName = cardName;
    }
}
