package app.core;

/**
 * Tracking of the start screen of the add-profile flow (page, continue, info, close).
 * (Kotlin name: oneapp.nl.enrollment.integration.addprofile.AddProfileAnalytics.)
 */
public interface AddProfileAnalytics {

    void addProfilePage();

    void addProfileClose();

    void addProfileContinue();

    void addProfileInfo();
}
