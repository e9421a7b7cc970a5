/*
 * Error callback for validate requests: any failure posts a runnable to the main thread whose run
 * is empty, so neither the throwable nor the request is passed on.
 */
package app.core;

final class ValidateErrorHandler implements ErrorCallback {

    final VerifyTokenRequest request;

    ValidateErrorHandler(final VerifyTokenRequest request) {
        this.request = request;
    }

    @Override
    public void onError(final Throwable throwable) {
        TokenClient.mainHandler.post(new Runnable() {

            public void run() {
            }

        });
    }

}
