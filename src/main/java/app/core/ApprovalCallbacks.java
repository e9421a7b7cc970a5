package app.core;

/**
 * Turns a signed basket consent into the basket's status: the converter the basket
 * ChallengeSigner (BasketModule.provideChallengeSigner) is built with.
 */
public interface ApprovalCallbacks extends ChallengeConverter<BasketStatus> {
}
