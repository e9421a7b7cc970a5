package app.core;

/**
 * Decodes a consent challenge as the backend sends it; handed out by a ChallengeDecoderProvider.
 * No caller in the first commit uses any of its members, so none are declared here.
 */
public interface ChallengeDecoder {
}
