package app.core;

/**
 * Writes the customer data the profile steps of the onboarding collect into the onboarding profile
 * (com.brarerix.mobile.module.onboarding.sections.profile.StoreCustomerDataInteractor). The profile is
 * sent to the backend as it stands by the flow's next submit (ModelSource.load(activity, profile)).
 */
public final class StoreCustomerDataInteractor {

    /** Stores the place of birth (trimmed; blank clears it) in the profile's personal details. */
    public final void storePlaceOfBirth(UserProfile profile, String placeOfBirth) {
        String value = placeOfBirth == null ? null : placeOfBirth.trim();
        profile.profileInfo.details.birthPlace = value == null || value.isEmpty() ? null : value;
    }
}
