package app.core;

/**
 * Which actions the order detail card (orders__fragment_detail) offers: cancel (when the order
 * also allows CANCEL), the secondary action (also enables the manual-transfer link of a rejected
 * order) and the tertiary action.
 */
public final class OrderCardConfig {
    public final boolean cancelEnabled;
    public final boolean showSecondaryAction;
    public final boolean showTertiaryAction;

    public OrderCardConfig(boolean cancelEnabled, boolean showSecondaryAction, boolean showTertiaryAction) {
        this.cancelEnabled = cancelEnabled;
        this.showSecondaryAction = showSecondaryAction;
        this.showTertiaryAction = showTertiaryAction;
    }
}
