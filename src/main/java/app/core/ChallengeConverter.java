/*
 * Turns a consent challenge into a result value, or fails with ApiException.
 */
package app.core;

public interface ChallengeConverter<T> {
    T convert(ConsentChallenge consentChallenge) throws ApiException;
}
