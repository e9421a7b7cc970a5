package app.core;

/**
 * oneapp.inbox.internal.feature.detail.MessageDetailPopup: a popup of the opened message screen.
 * MessageDetailFragment answers the first one with a busy dialog and hands it to the presenter
 * (MessageDetailPresenter.onPopupTriggered); the screen is left after that.
 */
public abstract class MessageDetailPopup {
    private MessageDetailPopup() {
    }

    /** The message is being removed; the screen waits until it is back on the list. */
    public static final class Busy extends MessageDetailPopup {
        public static final Busy INSTANCE = new Busy();

        private Busy() {
        }
    }
}
