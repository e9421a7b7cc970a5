package app.core;

/**
 * Result of an asynchronous http module request (com.brarerix.mobile.module.http.ResponseCallback).
 */
public interface ResponseCallback {

    void onSuccess(Response response);

    void onFailure(Exception caught);
}
