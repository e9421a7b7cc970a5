package app.core;

/**
 * Waits for the slot's delay and then hands the card on, unless interrupted.
 */
public final class SlotWorker implements Runnable
{
    final SessionSlot slot;

    final PaymentCard card;

    final HceManager manager;

    public SlotWorker(final SessionSlot slot, final PaymentCard card, final HceManager manager)
    {
        this.slot = slot;
        this.card = card;
        this.manager = manager;
    }

    @Override
    public void run()
    {
        try
        {
            if (!slot.cancelled.get())
            {
                Thread.sleep(slot.delayMillis);
                slot.result = false;
            }
        }
        catch (final InterruptedException e)
        {
            return;
        }

        // hand the card to the handler provided for the manager
        PaymentCard.createHandler(manager).process(this.card);
    }
}
