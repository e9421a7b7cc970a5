/*
 * Supplies a ChallengeDecoder to whoever holds this provider.
 */
package app.core;

public interface ChallengeDecoderProvider {
    ChallengeDecoder getDecoder();
}
