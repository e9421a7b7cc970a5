package app.core;

import io.reactivex.functions.Action;

/**
 * Last step of the PIN reset: waits until the wallet reports the card refilled. After the refill
 * timeout (MatrixLifeCycleEventBus.listenForCardRefilledEvent, 30 s) it fails with
 * ResetPinException, which ResetPinPresenter counts as a finished reset.
 */
public final class ResetPinDataManager$TimeoutStep implements Action {
    final ResetPinDataManager manager;
    final String cardName;

    public ResetPinDataManager$TimeoutStep(ResetPinDataManager manager, String cardName) {
        this.manager = manager;
        this.cardName = cardName;
    }

    @Override
    public void run() throws Exception {
        Throwable error = manager.eventBus.listenForCardRefilledEvent(cardName).blockingGet();
        if (error instanceof Exception) {
            throw (Exception) error;
        }
        if (error != null) {
            throw new Exception(error);
        }
    }
}
