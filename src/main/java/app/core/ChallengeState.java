package app.core;

/**
 * State of a consent challenge as the consent backend reports it ("state" in the JSON).
 */
public enum ChallengeState {
    CREATED,
    PENDING,
    SIGNED
}
