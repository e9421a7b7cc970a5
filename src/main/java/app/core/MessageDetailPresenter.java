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
}
