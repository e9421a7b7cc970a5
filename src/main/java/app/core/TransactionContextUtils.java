package app.core;

/** Helpers on the contactless transaction context (CardSessionManager) that the payment screens share. */
public final class TransactionContextUtils {
    private TransactionContextUtils() {
    }

    /**
     * Ends the current transaction: forgets when it started and the card it was for. Callers hold
     * the context's lock.
     */
    public static void clear(CardSessionManager transactionContext) {
        transactionContext.reset();
        transactionContext.card = null;
    }
}
