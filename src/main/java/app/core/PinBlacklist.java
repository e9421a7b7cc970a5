package app.core;

/**
 * The PINs a user may not choose, loaded from a bundled list (OnboardingConfig loads
 * "blacklist.txt" into it for the OnboardingModule).
 */
public interface PinBlacklist {

    void load(String fileName);
}
