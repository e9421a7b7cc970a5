package app.core;

/**
 * The product shop's non-2xx answer (oneapp.productshop RequestException; the app.core
 * RequestException is the tpa-sdk one): the typed error the status code maps to and the code.
 */
public final class ProductShopRequestException extends RuntimeException {
    public final ApiException error;
    public final int statusCode;

    public ProductShopRequestException(ApiException error, int statusCode) {
        super(error);
        this.error = error;
        this.statusCode = statusCode;
    }
}
