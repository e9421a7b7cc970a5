/*
 * Reader events sent to the presenter: completion, a failure with its cause, or an illegal state.
 */
package app.core;

public interface ReadListener {
    void onComplete();
    void onFailure(Throwable error);
    void onIllegalState();
}
