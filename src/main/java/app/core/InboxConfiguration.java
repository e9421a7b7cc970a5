package app.core;

/**
 * oneapp.inbox.InboxConfiguration: how the host app wants its inbox to behave. With swipe enabled
 * a message row can be swiped away to delete it; with undo enabled a deletion is done locally
 * first and can be undone until it is confirmed.
 */
public final class InboxConfiguration {
    public final boolean swipeEnabled;
    public final boolean undoDeleteEnabled;

    public InboxConfiguration(boolean swipeEnabled, boolean undoDeleteEnabled) {
        this.swipeEnabled = swipeEnabled;
        this.undoDeleteEnabled = undoDeleteEnabled;
    }
}
