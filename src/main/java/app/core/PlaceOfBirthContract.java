package app.core;

/**
 * The onboarding's place-of-birth step (com.brarerix.mobile.module.onboarding.sections.profile.placeofbirth):
 * the screen shows the place of birth the profile holds, the user confirms one, and the step hands
 * control back to the flow once it is stored in the profile.
 */
public interface PlaceOfBirthContract {

    interface View {
        /** Shows the place of birth the profile holds (empty when it holds none). */
        void showPlaceOfBirth(String placeOfBirth);
    }

    interface Presenter extends MvpPresenter {
        /** The user confirmed this place of birth. */
        void onPlaceOfBirthConfirmed(String placeOfBirth);
    }

    /** The flow around the step: told when the place of birth is stored in the profile. */
    interface ProcessCallback {
        void onPlaceOfBirthStored(UserProfile profile);
    }
}
