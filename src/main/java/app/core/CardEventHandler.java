package app.core;

/**
 * Closes a card's transaction once the NFC error time of its session slot has run out without
 * the terminal coming back: the transaction counts as cancelled.
 */
public final class CardEventHandler {
    private final HceManager manager;

    public CardEventHandler(HceManager manager) {
        this.manager = manager;
    }

    public void process(PaymentCard card) {
        if (card == null) {
            return;
        }
        HceSupport.logInfo();
        card.endTransaction(true);
        SessionSlot slot = SessionSlot.instance;
        if (slot != null && slot.card == card) {
            slot.card = null;
            slot.state = manager.getStatus();
        }
    }
}
