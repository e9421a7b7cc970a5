package app.core;

/**
 * What the user has to do to give a TPA consent, as ConsentValidator reads it from the backend:
 * nothing, a fingerprint signature, or a challenge with a value and reference. Each carries the
 * basket id; the signed ones carry the canonical challenge string
 * ("TPA_APPROVAL_BASKET|basketId|reference|").
 */
public abstract sealed class Challenge permits Challenge.NoChallenge, Challenge.FingerprintChallenge, Challenge.DetailsChallenge {
    public final String basketId;

    private Challenge(String basketId) {
        this.basketId = basketId;
    }

    public static final class NoChallenge extends Challenge {
        public NoChallenge(String basketId) {
            super(basketId);
        }
    }

    public static final class FingerprintChallenge extends Challenge {
        public final String challenge;
        public final String fingerprintKey;

        public FingerprintChallenge(String basketId, String challenge, String fingerprintKey) {
            super(basketId);
            this.challenge = challenge;
            this.fingerprintKey = fingerprintKey;
        }
    }

    public static final class DetailsChallenge extends Challenge {
        public final String challenge;
        public final String challengeValue;
        public final String challengeReference;

        public DetailsChallenge(String basketId, String challenge, String challengeValue, String challengeReference) {
            super(basketId);
            this.challenge = challenge;
            this.challengeValue = challengeValue;
            this.challengeReference = challengeReference;
        }
    }
}
