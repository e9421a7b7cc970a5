package app.core;

/**
 * Contract of the reset PIN screen (ResetPinFragment / ResetPinPresenter).
 */
public interface ResetPinContract {

    interface View extends AbstractPinContract.View2 {

        /** The new PIN is being written to the card; the screen shows the loading state. */
        default void showResetPinInProgress() {
            showLoadingIndicator();
        }

        /** The reset finished (either way); the loading state goes away. */
        default void hideResetPinInProgress() {
            hideLoadingIndicator();
        }

        /** The reset failed; the user must acknowledge it (ResetPinPresenter.onFailureAcknowledged). */
        void showResetPinFailedMessage();
    }
}
