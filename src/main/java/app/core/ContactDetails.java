package app.core;

/** The two detail parts under the title of the pricing introduction (OnboardingModel). */
public final class ContactDetails {

    public final String first;
    public final String second;

    public ContactDetails(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
