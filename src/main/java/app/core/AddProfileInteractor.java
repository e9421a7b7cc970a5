package app.core;

/**
 * Drives the add-profile flow for AddProfileActivity: holds the flow's navigator and the
 * pre-login TPA client the flow's backend calls go through.
 */
public final class AddProfileInteractor {

    public final AddProfileNavigator navigator;
    public final BeforeLoginTpaClient tpaClient;

    public AddProfileInteractor(AddProfileNavigator navigator, BeforeLoginTpaClient tpaClient) {
        this.navigator = navigator;
        this.tpaClient = tpaClient;
    }

    /** Starts the identification of the given profile again (after a failed or cancelled step). */
    public final void restart(String profileId) {
        navigator.startIdentification(profileId);
    }
}
