package app.core;

/**
 * The signing means the consent backend selected ("FINGERPRINT", "NONE", ...) and its details.
 */
public final class SelectedMeans {
    public String type;
    public ChallengeDetails details;
}
