package app.core;

/**
 * A card's scheme, lifecycle state, transaction mode and whether it is enabled (active), as the
 * native wallet reports them.
 */
public final class CardInfo {
    public final CardScheme scheme;
    public final CardLifecycleState state;
    public final TransactionMode transactionMode;
    public final boolean enabled;

    public CardInfo(CardScheme scheme, CardLifecycleState state, TransactionMode transactionMode, boolean enabled) {
        this.scheme = scheme;
        this.state = state;
        this.transactionMode = transactionMode;
        this.enabled = enabled;
    }
}
