package app.core;

/**
 * A signing method the app offers the consent backend when it asks for a consent challenge
 * (sent in the "create consent" request); the backend answers with a challenge of one of them.
 */
public abstract class SupportedChallengeMethod {
    public final String method;

    protected SupportedChallengeMethod(String method) {
        this.method = method;
    }
}
