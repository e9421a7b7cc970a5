/*
 * Carries the blocked card's name and whether the customer may lift the block, passing a zero byte
 * to LifeCycleEvent.
 */
package app.core;

/** The card was blocked. */
public final class CardBlockedEvent extends LifeCycleEvent {
    public final String cardName;
    public final boolean customerAllowedToUnblock;

    public CardBlockedEvent(String cardName, boolean customerAllowedToUnblock) {
        super((byte) 0);
        this.cardName = cardName;
        this.customerAllowedToUnblock = customerAllowedToUnblock;
    }
}
