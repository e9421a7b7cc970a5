/*
 * Supplies a ChallengeFactory to whoever holds this provider.
 */
package app.core;

public interface ChallengeFactoryProvider {
    ChallengeFactory getFactory();
}
