/*
 * Callbacks through which an upload reports loading, errors, retry, messages and progress counts.
 */
package app.core;

public interface UploadStatusCallback {
    void showLoading();
    void hideLoading();
    void showError();
    void showRetry();
    void showErrorCode(int errorCode);
    void showErrorMessage(String error);
    void showProgressCount(int count);
}
