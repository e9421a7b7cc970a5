package app.core;

/**
 * What the pricing introduction (USP screen, OnboardingDetailsBinding) shows: the title line and,
 * when the price is qualified, the two detail parts.
 */
public final class OnboardingModel {

    public final String title;
    /** Null when there is nothing to qualify the title with. */
    public final ContactDetails details;

    public OnboardingModel(String title, ContactDetails details) {
        this.title = title;
        this.details = details;
    }
}
