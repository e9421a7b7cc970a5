package app.core;

/**
 * Payload of a consent challenge as the backend sends it; subclasses (PaymentDetails,
 * RiskAssessment) carry what the challenge is about.
 */
public class ChallengeDetails {
    public String fingerprintKey;
    public String challengeValue;
    public String challengeReference;
}
