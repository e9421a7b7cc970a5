/*
 * Repeats a network operation with pauses between attempts until it no longer asks to be retried,
 * the delay list runs out or the thread is interrupted, then calls onFinished. Each pass may first
 * run the card's network operation and then calls executeOnce, whose true result asks for another
 * pass. waitBeforeRetry uses up one delay per pass, taken from the end of retryDelays. shouldRetry
 * can add a delay taken from a 503 response. With the default delays, executeOnce runs at most
 * four times.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

import java.util.LinkedList;

public abstract class RetryableOperation implements Runnable {
    private final PaymentCard card;
    private final PaymentCard otherCard;
    public final MatrixHCENetworkOperationCallback callback;
    public final LinkedList<Integer> retryDelays;
    public String redirectUrl;
    /**
     * When false, card.runNetworkOperation is skipped and only executeOnce runs on each pass.
     */
    private boolean retryEnabled;
    private final String operationName;

    public RetryableOperation(PaymentCard otherCard, PaymentCard card, MatrixHCENetworkOperationCallback callback, String name, boolean retryEnabled) {
        this.otherCard = otherCard;
        this.card = card;
        this.callback = callback;
        this.redirectUrl = null;
        this.operationName = name;
        this.retryEnabled = retryEnabled;
        this.retryDelays = new LinkedList<>();

        // Setting up the retries. The delays are taken from the end of the list: no delay after the
        // first attempt, then 10 s, then 30 s.
        retryDelays.push(0);
        retryDelays.push(10 * 1000);
        retryDelays.push(30 * 1000);
    }

    @Override
    public void run() {
        do {
            HceSupport.logDebug();
            // A false result from the card's network operation ends the loop before executeOnce is
            // called.
            if (retryEnabled && !card.runNetworkOperation(callback)) {
                HceSupport.logInfo();
                break;
            }
            if (!executeOnce()) {
                HceSupport.logWarning();
                break;
            }
        } while (waitBeforeRetry());
        // Reached on every exit from the loop, including an interrupt during the sleep.
        onFinished();
    }

    private boolean waitBeforeRetry() {
        if(retryDelays.size() == 0) {
            HceSupport.logWarning();
            return false;
        }
        // With the defaults the first pause is 0 ms, then 10000, then 30000; after that the list
        // is empty and the next call returns false.
        Integer delay = retryDelays.removeLast();
        int retriesLeft = retryDelays.size();
        HceSupport.logWarning();
        try {
            // An interrupt ends the retries and keeps the thread's interrupt flag set.
            Thread.sleep(delay);
        }
        catch(InterruptedException ex){
            Thread.currentThread().interrupt();
            return false;
        }
        return true;
    }

    public final boolean shouldRetry(MatrixHCENetworkOperationResponse response) {
        if(response != null) {
            if(response.error == MatrixHCEError.CONNECTION_TIMED_OUT) {
                HceSupport.logInfo();
                return true;
            }
            else if(response.responseCode != null && (response.responseCode.intValue() == 302 || response.responseCode.intValue() == 500)) {
                HceSupport.logInfo();
                return true;
            }
            else if(response.responseCode != null && response.responseCode.intValue() == 503) {
                HceSupport.logInfo();
                String retryAfter = response.headers.get("Retry-After");
                Integer retryTime = null;
                // A missing or non-numeric Retry-After leaves retryTime null, so the 503 is still
                // retried but no delay is added; a value of "5" adds 5000 ms.
                if(retryAfter != null) {
                    try {
                        retryTime = Integer.parseInt(retryAfter);
                    }
                    catch(NumberFormatException ignore){}
                }
                else {
                    HceSupport.logWarning();
                }
                if(retryTime != null) {
                    // addFirst puts the delay at the front while delays are taken from the end, so
                    // it is used after the remaining defaults; the header gives seconds, which are
                    // converted to milliseconds for Thread.sleep.
                    retryDelays.addFirst(retryTime * 1000);
                }
                return true;
            }
        }
        return false;
    }

    protected void onFinished() {
    }

    /**
     * Returns true when another attempt is wanted.
     */
    protected abstract boolean executeOnce();
}
