package app.core;

/** Outcome of the background basket fetch (GetBasketAsyncTask): the basket answer, or the error. */
public final class BasketFetchResult {
    public final BasketResponse basketResult;
    public final Exception error;

    public BasketFetchResult(BasketResponse basketResult) {
        this.basketResult = basketResult;
        this.error = null;
    }

    public BasketFetchResult(Exception error) {
        this.basketResult = null;
        this.error = error;
    }
}
