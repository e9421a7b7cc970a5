package app.core;

/**
 * The age check of an iDIN result: whether the bank confirmed the user's age (null when the bank
 * gave no answer). Shown by IDinViewBindingAdapters.setAgeVerification on the confirmation screen.
 */
public final class AgeVerification {

    private final Boolean passed;

    public AgeVerification(Boolean passed) {
        this.passed = passed;
    }

    public Boolean getPassed() {
        return passed;
    }
}
