package app.core;

import android.app.Activity;

/**
 * The onboarding run's data source (OnboardingModule.provideModelSource, also named the onboarding
 * mediator): the profile the user fills in and the backend loads of the onboarding screens. Each
 * load runs on a loader thread and returns its model, carrying the error if the call failed.
 */
public interface ModelSource {

    UserProfile getUserProfile();

    /** Loads the onboarding status of the profile from the backend into the profile. */
    BaseModel load(Activity activity);

    /** Loads the customer data of the profile from the backend into the profile. */
    DocumentRequest requestCustomerData(Activity activity);

    /** Sends the profile to the backend and stores the answer in it. */
    BaseModel load(Activity activity, UserProfile userProfile);

    /** The profile as the last status load left it. */
    UserProfile getStatus();

    FaceVerificationState loadVerificationState(Activity activity);

    DateValue loadDateValue(Activity activity);

    BaseModel submitFaceToken(Activity activity, String faceToken);

    BaseModel fetchDocument(Activity activity, String documentId);

    /** Looks up the street and city of the postal code and house number in the address. */
    ProductLoadResult lookupAddress(Activity activity, PersonalDetails address);

    /** Drops the profile of this run, so the next read starts from an empty one. */
    void reset();
}
