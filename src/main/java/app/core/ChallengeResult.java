/*
 * Holds the outcome of a signing call. It carries either an error, with challenge and value null,
 * or a challenge and a value, with error null; ChallengeSigner sets exactly one of challenge and
 * value.
 */
package app.core;

public final class ChallengeResult<T> {
    public final ConsentChallenge challenge;
    public final ApiException error;
    public final T value;

    public ChallengeResult(ApiException apiException) {
        this.error = apiException;
        this.challenge = null;
        this.value = null;
    }

    public ChallengeResult(ConsentChallenge consentChallenge, T t) {
        this.challenge = consentChallenge;
        this.value = t;
        this.error = null;
    }
}
