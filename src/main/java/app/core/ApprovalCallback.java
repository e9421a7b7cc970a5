/*
 * Callback contract receiving a string result, an error, or a completion notice.
 */
package app.core;

public interface ApprovalCallback {

  void onResult(String result);

  void onError(Exception exception);

  void onComplete();
}
