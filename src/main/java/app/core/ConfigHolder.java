/*
 * Adds no members of its own. Implementers carry exactly the ChallengeConverter contract.
 */
package app.core;

public interface ConfigHolder extends ChallengeConverter {
}
