package app.core;

/**
 * Presenter of one opened inbox message (the presenter variable of ProgressLayoutBinding on
 * inbox__fragment_message_detail): puts the message's loading state on the detail view state.
 */
public final class MessageDetailPresenter {
    private final MessageDetailViewState viewState;

    public MessageDetailPresenter(MessageDetailViewState viewState) {
        this.viewState = viewState;
    }

    /** Loading the message failed: the error screen shows and the failure goes to the host. */
    public final void onError(BaseException error) {
        viewState.state.setValue(MessageDetailState.Error.INSTANCE);
        viewState.exception.setValue(error);
    }

    /** A link in the message was followed: the host opens it. */
    public final void onLinkClicked(String url) {
        viewState.linkClicked.setValue(new Consumable<>(url));
    }

    /** A message of the detail list was tapped: it becomes the message shown. */
    public final void onMessageClicked(InboxMessage message) {
        viewState.state.setValue(new MessageDetailState.Loaded(message));
    }

    /** The action button deletes the message shown: the host removes it from the list. */
    public final void onActionClicked() {
        MessageDetailState state = viewState.state.getValue();
        if (state instanceof MessageDetailState.Loaded) {
            viewState.markToDelete.setValue(new Consumable<>(((MessageDetailState.Loaded) state).message));
        }
    }

    /** A popup is up (busy dialog shown): the message shown is handed to the list to be removed. */
    public final void onPopupTriggered() {
        onActionClicked();
    }

    /** No WebView can be made on this device: the message cannot be shown. */
    public final void onWebViewUnavailable() {
        viewState.state.setValue(MessageDetailState.Error.INSTANCE);
    }
}
