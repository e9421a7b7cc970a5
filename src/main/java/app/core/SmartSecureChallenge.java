package app.core;

/**
 * A consent challenge signed in the SmartSecure app (method SMARTSECURE); a
 * SmartSecureChallengeDeserializer reads it from the consent JSON.
 */
public class SmartSecureChallenge extends ConsentChallenge {
}
