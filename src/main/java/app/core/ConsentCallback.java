/*
 * Navigation callback that starts signing a challenge and receives its result or value.
 */
package app.core;

public interface ConsentCallback<T> extends FragmentNavigation {
    void onResult(ChallengeResult<T> challengeResult);

    void sign(ConsentChallenge consentChallenge);

    void onValue(T t);
}
