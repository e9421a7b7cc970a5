/*
 * Runs a credentials update for each card in the list one after another, then clears the account's
 * data once the last card has reported back. For each card, run wraps the given callback. Each
 * terminal outcome closes that card, passes the outcome to the outer callback when one was given,
 * and releases a one-permit semaphore that the loop acquires before starting the next card. With
 * an empty list, only the account data is cleared and no callback is invoked.
 */
package app.core;

import com.insidesecure.core.annotations.DontWipe;
import com.insidesecure.hce.CustomNetworkOperationProvider;
import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.NetworkOperationResponseInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class NetworkOperationTask implements Runnable {
    private final String profileIdKey;
    BaseAccount provider;
    final HceManager hce;
    private final String transactionTag;
    final MatrixHCENetworkOperationCallback callback;
    private final List<HceCardApi> cards;

    public NetworkOperationTask(BaseAccount provider, List<HceCardApi> cards, HceManager hce, MatrixHCENetworkOperationCallback callback, String profileIdKey, String transactionTag) {
        this.provider = provider;
        this.cards = cards;
        this.hce = hce;
        this.callback = callback;
        this.profileIdKey = profileIdKey;
        this.transactionTag = transactionTag;
    }

    @Override
    public final void run() {
        // One permit: the first card's tryAcquire succeeds at once, and each later card waits
        // until the previous card's wrapper callback releases it.
        final Semaphore semaphore = new Semaphore(1);
        // if there are no cards, only the account data is cleared.
        if (cards.isEmpty()) {
            MatrixHCENativeBridge.clearAccountData(provider.accountName);
        } else {
            for (int i = 0; i < cards.size(); i++) {
                final HceCardApi pc = cards.get(i);
                // Captured per iteration so cleanup knows which outcome is the final one; with
                // three cards only index 2 is last.
                final boolean isLast = i == cards.size() - 1;

                // process the cards in series: wait up to 60 seconds for the previous card's operation to finish.
                try {
                    // Whether the permit is obtained, the wait times out or the thread is
                    // interrupted, the loop goes on to start this card; the result only decides
                    // what is logged.
                    if (semaphore.tryAcquire(60 * 1000, TimeUnit.MILLISECONDS)) {
                        HceSupport.logDebug();
                    } else {
                        HceSupport.logInfo();
                    }
                } catch (InterruptedException ie) {
                    ie.getMessage();
                    HceSupport.logInfo();
                }

                // A new wrapper is built for each card, so it captures that card, its isLast flag
                // and the shared semaphore.
                pc.updateWithCredentials(new MatrixHCENetworkOperationCallback() {
                    @Override
                    @DontWipe
                    public final void onSuccess(NetworkOperationResponseInfo responseInfo) {
                        // Cleanup runs before forwarding, so the card is already closed (and, for
                        // the last card, the account data cleared) when the outer callback sees
                        // the result.
                        cleanup();
                        if (NetworkOperationTask.this.callback != null) {
                            NetworkOperationTask.this.callback.onSuccess(responseInfo);
                        }
                        // Release comes last in each terminal method; without it the next card
                        // would wait the full 60 seconds before starting.
                        semaphore.release();
                    }

                    @Override
                    @DontWipe
                    public final void onFailure(FailureInfo failureInfo) {
                        cleanup();
                        if (NetworkOperationTask.this.callback != null) {
                            NetworkOperationTask.this.callback.onFailure(failureInfo);
                        }
                        semaphore.release();
                    }

                    @Override
                    @DontWipe
                    public final void onError(NetworkOperationResponseInfo responseInfo) {
                        cleanup();
                        if (NetworkOperationTask.this.callback != null) {
                            NetworkOperationTask.this.callback.onError(responseInfo);
                        }
                        semaphore.release();
                    }

                    @Override
                    @DontWipe
                    public final CustomNetworkOperationProvider onPrepareCall(NetworkOperationPreparationInfo preparationInfo) {
                        // With no outer callback, no custom provider is supplied for the call.
                        if (NetworkOperationTask.this.callback == null) {
                            return null;
                        }
                        return NetworkOperationTask.this.callback.onPrepareCall(preparationInfo);
                    }

                    private void cleanup() {
                        pc.close();

                        // Only the last card's outcome clears the account data and drains its
                        // notifications, so this happens once per run rather than once per card.
                        if (isLast) {
                            MatrixHCENativeBridge.clearAccountData(provider.accountName);
                            hce.drainNotifications(provider.accountName);
                        }
                    }
                }, profileIdKey, transactionTag);
            }
        }
    }
}
