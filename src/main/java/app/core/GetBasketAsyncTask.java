/*
 * Fetches the basket on a background thread and announces the outcome with a local broadcast.
 * fetchBasket runs inside doInBackground. It prefers the repository's static cached response over
 * a fresh load, turns precondition-failed and bad-request responses into coded backend exceptions,
 * and records the fetch source in analytics. onPostExecute then broadcasts only a success or those
 * two codes, and keeps a copy of the sent Intent in BroadcastIntentHolder.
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

    @SuppressWarnings("ConstantConditions")
    private BasketFetchResult fetchBasket(BasketSource... sources) {
        if (!session.isLoggedIn()) {
            return null;
        }

        BasketResponse result;
        try {
            result = BasketRepository.cachedResponse;
            if (result == null) {
                result = repository.loadBasket();
            }
            // A failed precondition is reported as error 412
            if (result instanceof BasketResponse.PreconditionFailed) {
                final BackendException codedException = new BackendException("412");
                return new BasketFetchResult(codedException);
            }

            if (result instanceof BasketResponse.BadRequest) {
                final BackendException codedException = new BackendException("400");
                return new BasketFetchResult(codedException);
            }

            // Only the first source is tracked, and only for responses that are neither
            // PreconditionFailed nor BadRequest. With no sources the result is still returned, but
            // nothing is tracked.
            if (sources.length > 0) {
                switch (sources[0]) {
                    case LOGIN:
                        analytics.tracker.trackEvent(R.string.basket_source_login);
                        break;
                    case REFRESH:
                        analytics.tracker.trackEvent(R.string.basket_source_refresh);
                        break;
                    case PUSH:
                        analytics.tracker.trackEvent(R.string.basket_source_push);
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
            // Broadcasts only a Success response or an error whose code is "400" or "412". For
            // example, a CodedException with code "500", or a plain exception, is dropped without
            // any broadcast.
            boolean shouldBroadcastIntent = fetchBasketResult.basketResult instanceof BasketResponse.Success || codes.contains(error instanceof CodedException ? ((CodedException) error).errorCode : null);
            if (shouldBroadcastIntent) {
                final Intent intent = new Intent();
                intent.setAction("com.brarerix.mobile.GetApprovalBasketTaskFinished");
                // Receivers get either the "exception" extra, which BasketErrorHandler reads, or
                // "inAppBasket" set to true on success.
                if (fetchBasketResult.error != null) {
                    intent.putExtra("exception", fetchBasketResult.error);
                } else {
                    intent.putExtra("inAppBasket", true);
                }
                broadcastManager.sendBroadcast(intent);
                // The holder keeps its own copy of the broadcast Intent, so the last result can
                // still be read after the broadcast.
                BroadcastIntentHolder.getInstance().broadcastedIntent = new Intent(intent);
            }
        }
    }
}
