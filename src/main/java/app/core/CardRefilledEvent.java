/*
 * Carries the refilled card's name and a reason string, passing a zero byte to LifeCycleEvent.
 */
package app.core;

/** The card got new payment keys. */
public final class CardRefilledEvent extends LifeCycleEvent {
    public final String cardName;
    public final String reason;

    public CardRefilledEvent(String cardName, String reason) {
        super((byte) 0);
        this.cardName = cardName;
        this.reason = reason;
    }
}
