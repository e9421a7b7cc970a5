package app.core;

/** The wallet asks for the card's first PIN. */
public final class InitialPinChangeRequiredEvent extends LifeCycleEvent {
    public final String cardName;

    public InitialPinChangeRequiredEvent(String cardName) {
        super((byte) 0);
        this.cardName = cardName;
    }
}
