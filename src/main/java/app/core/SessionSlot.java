package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds a card, its transaction state and the worker thread handling it.
 */
public final class SessionSlot
{
    public static SessionSlot instance;

    public int delayMillis = 0;

    public int nativeHandle = 0;

    public PaymentCard card;

    public int timeoutMillis = 0;

    public boolean result;

    public AtomicBoolean cancelled = new AtomicBoolean(false);

    public HceManager.TransactionStatus state;

    public Thread worker;

    public SessionSlot(final int delayMs, final int timeoutMs)
    {
        delayMillis = delayMs;
        timeoutMillis = timeoutMs;
        nativeHandle = 0;
        card = null;
        state = HceManager.TransactionStatus.UNKNOWN;
    }

    /**
     * Cancels the worker thread and waits for it to finish.
     *
     * @return the stored result
     */
    public final boolean stopWorker()
    {
        cancelled.set(true);
        worker.interrupt();
        try
        {
            worker.join();
        }
        catch (final InterruptedException e)
        {
        }
        worker = null;
        return result;
    }

    /**
     * Clear card and state.
     */
    public final void reset()
    {
        if (worker != null)
        {
            stopWorker();
            worker = null;
        }
        nativeHandle = 0;
        result = false;
        card = null;
        state = HceManager.TransactionStatus.UNKNOWN;
    }
}
