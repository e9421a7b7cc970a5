/*
 * Loads the approval basket on a background thread and, on the main thread, broadcasts the outcome
 * locally with the action GetApprovalBasketTaskFinished. doInBackground delegates to fetchBasket,
 * which prefers the repository's static cached result and otherwise loads it. It also turns the
 * precondition and bad-request results into coded errors, and records the trigger source in
 * analytics. onPostExecute broadcasts only successes and those two coded errors. It also stores a
 * copy of the intent in BroadcastIntentHolder, so code that misses the broadcast can read it
 * later.
 */
package app.core;

import android.content.Intent;
import android.os.AsyncTask;

import com.brarerix.mobile.module.basketapproval.R;

import java.util.Arrays;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

final class GetBasketAsyncTask extends AsyncTask<BasketSource, Void, BasketFetchResult> {
    private final BasketRepository repository;
    private final BasketAnalytics analytics;
    private final LoginSession session;
    private final LocalBroadcastManager broadcastManager;

    GetBasketAsyncTask(final LoginSession session, final BasketRepository repository, final BasketAnalytics analytics, final LocalBroadcastManager broadcastManager) {
        this.session = session;
        this.repository = repository;
        this.analytics = analytics;
        this.broadcastManager = broadcastManager;
    }

    /**
     * Returns null when the session is not logged in, and onPostExecute then does nothing. Any
     * exception from loading is wrapped in the result instead of being thrown.
     */
    @SuppressWarnings("ConstantConditions")
    private BasketFetchResult fetchBasket(BasketSource... sources) {
        if (!session.isLoggedIn()) {
            return null;
        }

        BasketResult result;
        try {
            result = BasketRepository.cachedResult;
            if (result == null) {
                result = repository.loadBasket();
            }
            // A failed precondition is reported as error 412
            if (result instanceof BasketResult.Precondition) {
                final BackendException codedException = new BackendException("412");
                return new BasketFetchResult(codedException);
            }

            if (result instanceof BasketResult.BadRequest) {
                final BackendException codedException = new BackendException("400");
                return new BasketFetchResult(codedException);
            }

            // Only the first source counts, and an empty varargs array skips tracking. Tracking
            // happens only for results that are neither a precondition nor a bad request.
            if (sources.length > 0) {
                switch (sources[0]) {
                    case LOGIN:
                        analytics.tracker.track(R.string.basket_source_login);
                        break;
                    case REFRESH:
                        analytics.tracker.track(R.string.basket_source_refresh);
                        break;
                    case PUSH:
                        analytics.tracker.track(R.string.basket_source_push);
                        break;
                }
            }

            return new BasketFetchResult(result);
        } catch (final Exception error) {
            return new BasketFetchResult(error);
        }
    }

    @Override
    protected final BasketFetchResult doInBackground(BasketSource... sources) {
        return fetchBasket(sources);
    }

    @Override
    protected final void onPostExecute(final BasketFetchResult fetchBasketResult) {
        if (fetchBasketResult != null) {
            final String[] array = {"400", "412"};
            final List<String> codes = Arrays.asList(array);
            final Exception error = fetchBasketResult.error;
            // Broadcasts a Success result, or an error that is a CodedException with code 400 or
            // 412. For example, a 412 error gives true, while an IOException gives null for the
            // code, so nothing is sent. Other result types are dropped too.
            boolean shouldBroadcastIntent = fetchBasketResult.basketResult instanceof BasketResult.Success || codes.contains(error instanceof CodedException ? ((CodedException) error).errorCode : null);
            if (shouldBroadcastIntent) {
                final Intent intent = new Intent();
                intent.setAction("com.brarerix.mobile.GetApprovalBasketTaskFinished");
                // BasketErrorHandler reads the exception extra, and its absence means success.
                if (fetchBasketResult.error != null) {
                    intent.putExtra("exception", fetchBasketResult.error);
                } else {
                    intent.putExtra("inAppBasket", true);
                }
                broadcastManager.sendBroadcast(intent);
                // Stores a separate copy of the intent, replacing whatever intent was held before.
                BroadcastIntentHolder.getInstance().broadcastedIntent = new Intent(intent);
            }
        }
    }
}
