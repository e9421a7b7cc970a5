/*
 * Pairs an ExceptionManager with a ChallengeSigner for values of type T.
 */
package app.core;

public interface SigningFlow<T> {
    ExceptionManager getController();

    ChallengeSigner<T> getSigner();
}
