package app.core;

/**
 * Model of a clickable text item of the orchestrator's check-name screen (ItemTextBinding): a
 * click on the item or its toolbar sends an {@link Event} on {@link #events}.
 */
public final class ItemModel2 {
    public final EventChannel events;

    public ItemModel2(EventChannel events) {
        this.events = events;
    }
}
