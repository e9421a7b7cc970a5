package app.core;

/**
 * Creates consent challenges; handed out by a ChallengeFactoryProvider. No caller in the first
 * commit uses any of its members, so none are declared here.
 */
public interface ChallengeFactory {
}
