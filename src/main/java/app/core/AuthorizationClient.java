/*
 * Fetches an access token from the LazyTokenHolder on the background scheduler and hands it to
 * onResponse on the main-thread scheduler. onResponse resolves the basket and its authorization
 * parameters through ForecastingService and reports the result to the ResultCallback. On a
 * token-expired failure it clears the holder's token and runs authorize once more. retryCount
 * carries that single retry across the two calls and is reset on success or after a second expiry.
 * Token-fetch errors reach the callback wrapped in TokenFetchException, and other API errors are
 * passed on as they are.
 */
package app.core;

import io.reactivex.Single;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;

public final class AuthorizationClient {
    protected final LazyTokenHolder source;
    private final ForecastingService fetch;
    private int retryCount;

    public AuthorizationClient(LazyTokenHolder source, ForecastingService fetch) {
        this.source = source;
        this.fetch = fetch;
    }

    public final void authorize(String basketId, ResultCallback callback) {
        // fromCallable defers the callable until subscription, so each authorize call, including
        // the retry, runs it again.
        Single tokenSingle = Single.fromCallable(new LazyTokenHolder.TokenCallable(source));

        Scheduler subscribeScheduler = Dispatchers2.background();
        Single subscribed = tokenSingle.subscribeOn(subscribeScheduler);

        Scheduler observeScheduler = Dispatchers2.mainThread();
        Single observed = subscribed.observeOn(observeScheduler);

        observed.subscribe(new Consumer() {
                    @Override
                    public final void accept(Object value) {
                        AccessTokenInfo accessTokenInfo = (AccessTokenInfo)value;
                        AuthorizationClient.this.onResponse(basketId, accessTokenInfo, callback);
                    }
                }, new Consumer() {
                    @Override
                    public final void accept(Object value) {
                        Throwable throwable = (Throwable)value;
                        callback.onError(new TokenFetchException(throwable));
                    }
                });
    }

    final void onResponse(String basketId, AccessTokenInfo accessTokenInfo, final ResultCallback callback) {
        try {
            AuthorizationResponse response = fetch.resolve(basketId, accessTokenInfo);
            AuthorizationParameters2 parameters = response.authorizationParameters;
            Basket basket = response.basket;

            retryCount = 0;
            callback.onSuccess(basket, parameters);
        } catch (TokenExpiredException e) {
            e.getMessage();

            // retryCount is 0 on the first expiry, so that one retries. For example, expiry (0 to
            // 1, retry) then expiry again (1 > 0, reset to 0, onError).
            if (retryCount > 0) {
                retryCount = 0;
                callback.onError(e);
            } else {
                retryCount++;
                source.token = null;
                authorize(basketId, callback);
            }
        } catch (ApiException e) {
            e.getMessage();

            callback.onError(e);
        }
    }

    /**
     * Receives the outcome of authorize from onResponse or from the token-fetch error consumer.
     */
    public interface ResultCallback {
        void onError(Exception exception);

        void onSuccess(Basket basket, AuthorizationParameters2 parameters);

    }
}
