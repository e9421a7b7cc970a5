package app.core;

/**
 * Details of the order an action row (ActionRowBinding2, CancelRowBinding) belongs to: whether its
 * action is available; a row whose details are not enabled is hidden.
 */
public final class OrderDetails {
    public final boolean enabled;

    public OrderDetails(boolean enabled) {
        this.enabled = enabled;
    }
}
