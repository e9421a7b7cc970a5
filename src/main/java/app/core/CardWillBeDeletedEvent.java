package app.core;

/** The wallet is about to delete the card. */
public final class CardWillBeDeletedEvent extends LifeCycleEvent {
    public final String cardName;

    public CardWillBeDeletedEvent(String cardName) {
        super((byte) 0);
        this.cardName = cardName;
    }
}
